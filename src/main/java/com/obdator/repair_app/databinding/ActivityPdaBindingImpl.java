/*
 * Binds the activity_pda layout and forwards its AppBar to the included toolbar binding.
 * setAppbar, invalidateAll and a change reported by includeTitle set bits in mDirtyFlags.
 * executeBindings clears those bits, pushes the AppBar into includeTitle when bit 0x2 or 0x4 is
 * set, and then runs the included binding's own pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into includeTitle, so the pair acts as one binding.
 */
package com.obdator.repair_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obdator.repair_app.BR;
import com.obdator.repair_app.R;
import com.obdator.repair_app.model.base.AppBar;

public class ActivityPdaBindingImpl extends ActivityPdaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count. setIncludes(0, ...) states that the root in slot 0 contains a
        // tool_bar_white include placed in slot 1, which mapBindings fills with that layout's
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"tool_bar_white"},
            new int[] {1},
            new int[] {R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPdaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPdaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is includeTitle, watched as field 0 so that its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ToolBarWhiteBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includeTitle as a contained binding so that it is driven by this binding's
        // passes.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are refreshed on the next pass
        // instead of waiting for its own flags.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appbar == variableId) {
            setAppbar((AppBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppbar(@Nullable AppBar Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appbar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar, so its layout observes with the
        // same lifecycle as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(ToolBarWhiteBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a change in includeTitle only schedules
                    // a pass. executeBindingsOn then refreshes the toolbar itself.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBar appbar = mAppbar;

        // The mask 0x6 is appbar (0x2) plus full refresh (0x4). For example, setAppbar sets 0x2,
        // and 0x2 & 0x6 is non-zero, so the toolbar receives the new AppBar. A null AppBar is
        // passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setAppbar(appbar);
        }
        // Runs on every pass regardless of the flags, so the toolbar's own pending changes are
        // applied whenever this binding executes.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
