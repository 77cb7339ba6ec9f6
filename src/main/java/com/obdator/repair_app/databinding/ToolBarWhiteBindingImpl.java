/*
 * Keeps the white tool bar's views in step with an AppBar model made of observable fields and
 * click commands. setAppbar and the observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, rereads just the
 * model parts whose bits are set, re-registers listeners on the fields it reads, and pushes the
 * values into the title, two right-side texts, a line view and the toolbar navigation. Bits 0 to 6
 * stand for single fields, bit 7 for a new model and bit 8 for a full invalidation, so every mask
 * tested includes 0x180.
 */
package com.obdator.repair_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obdator.core.base_databinding.view.ViewBindingAdapter;
import com.obdator.repair_app.model.base.AppBar;
import com.google.android.material.appbar.AppBarLayout;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ToolBarWhiteBindingImpl extends ToolBarWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and all six views are found through their
        // binding tags rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    /**
     * mboundView3 and mboundView4 show the first and second right-hand text, each with its own
     * colour and click command.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The view whose visibility follows lineVisible.
     */
    @NonNull
    private final View mboundView5;

    public ToolBarWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots: root AppBarLayout, toolbar, title, two right texts and the line view, in
        // the index order the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolBarWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, one for each AppBar field that executeBindings registers
        // under ids 0 to 6.
        super(bindingComponent, root, 7
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        // Each setTag(null) removes the lookup tag left on a view. setRootTag then links the root
        // to this binding, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x100 is part of every mask in
                // executeBindings, so this bit alone forces every model part to be reread and
                // every view to be updated.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether single field, model or full pass, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of appbar
        if (1 == variableId) {
            setAppbar((AppBar) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppbar(@Nullable AppBar Appbar) {
        // The model is only stored here and read later in executeBindings. 0x80 is in every mask,
        // so a new model, even null, refreshes every view and swaps all seven field registrations.
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Id 1 is appbar, so observers of this binding's appbar property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 navigation, 1 title, 2
        // lineVisible, 3 rightText2, 4 rightTextColor2, 5 rightText, 6 rightTextColor. Returning
        // true is what asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarNavigation((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeAppbarTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAppbarLineVisible((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeAppbarRightText2((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAppbarRightTextColor2((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeAppbarRightText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAppbarRightTextColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeAppbarNavigation(ObservableField<Integer> AppbarNavigation, int fieldId) {
        // Other fieldIds return false and are ignored. Id 0 sets bit 0, which executeBindings
        // tests through mask 0x181 to reread navigation and reapply it to the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarTitle(ObservableField<String> AppbarTitle, int fieldId) {
        // Example: setting the title arrives as slot 1 with fieldId 0 and sets 0x2. The next pass
        // finds 0x2 & 0x182 non-zero, rereads the title and updates only tvTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarLineVisible(ObservableField<Integer> AppbarLineVisible, int fieldId) {
        // Bit 0x4 rereads lineVisible and resets the line view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightText2(ObservableField<String> AppbarRightText2, int fieldId) {
        // Bit 0x8 refreshes the second right text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightTextColor2(ObservableField<Integer> AppbarRightTextColor2, int fieldId) {
        // Bit 0x10 refreshes the second right text's colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightText(ObservableField<String> AppbarRightText, int fieldId) {
        // Bit 0x20 refreshes the first right text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarRightTextColor(ObservableField<Integer> AppbarRightTextColor, int fieldId) {
        // Bit 0x40 refreshes the first right text's colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String appbarTitle = null;
        ReplyCommand appbarLeftCommon = null;
        String appbarRightText2 = null;
        int appbarRightTextColor2 = 0;
        int appbarRightTextColorAppbarLineVisible = 0;
        int appbarNavigation = 0;
        ReplyCommand appbarRightCommon = null;
        String appbarRightText = null;
        ReplyCommand appbarRightCommon2 = null;
        int appbarRightTextColor = 0;
        ObservableField<Integer> appbarNavigation1 = null;
        Integer appbarNavigationGet = null;
        // Read once into a local, so the whole pass works on one model even if setAppbar runs
        // meanwhile.
        AppBar appbar = mAppbar;
        ObservableField<String> appbarTitle1 = null;
        ObservableField<Integer> appbarLineVisible = null;
        Integer appbarLineVisibleGet = null;
        ObservableField<String> appbarRightText2Appbar = null;
        ObservableField<Integer> appbarRightTextColor2Appbar = null;
        Integer appbarRightTextColor2AppbarGet = null;
        ObservableField<String> appbarRightTextAppbar = null;
        ObservableField<Integer> appbarRightTextColorAppbar = null;
        Integer appbarRightTextColorAppbarGet = null;

        // 0x1ff covers all nine bits. The reads are grouped by the mask of the view each value
        // feeds.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (appbar != null) {
                        // read appbar.navigation
                        appbarNavigation1 = appbar.navigation;
                    }
                    // Registering under slot 0 moves the listener onto the current navigation
                    // field, or drops it when the model or the field is null.
                    updateRegistration(0, appbarNavigation1);


                    // A null model or field leaves appbarNavigationGet null, and safeUnbox then
                    // yields 0.
                    if (appbarNavigation1 != null) {
                        // read appbar.navigation.get()
                        appbarNavigationGet = appbarNavigation1.get();
                    }


                    // read safeUnbox(appbar.navigation.get())
                    appbarNavigation = ViewDataBinding.safeUnbox(appbarNavigationGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (appbar != null) {
                        // read appbar.title
                        appbarTitle1 = appbar.title;
                    }
                    // Title is a String, so a null model or value passes null straight to setText.
                    updateRegistration(1, appbarTitle1);


                    if (appbarTitle1 != null) {
                        // read appbar.title.get()
                        appbarTitle = appbarTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (appbar != null) {
                        // read appbar.lineVisible
                        appbarLineVisible = appbar.lineVisible;
                    }
                    updateRegistration(2, appbarLineVisible);


                    // A null value unboxes to 0, which is View.VISIBLE, so the line view shows
                    // when lineVisible is unset.
                    if (appbarLineVisible != null) {
                        // read appbar.lineVisible.get()
                        appbarLineVisibleGet = appbarLineVisible.get();
                    }


                    // read safeUnbox(appbar.lineVisible.get())
                    appbarRightTextColorAppbarLineVisible = ViewDataBinding.safeUnbox(appbarLineVisibleGet);
            }
            if ((dirtyFlags & 0x180L) != 0) {



                    // The three commands are plain fields, not observables, so no listener is
                    // registered for them and they refresh only when bit 7 or bit 8 is set.
                    if (appbar != null) {
                        // read appbar.leftCommon
                        appbarLeftCommon = appbar.leftCommon;
                        // read appbar.rightCommon2
                        appbarRightCommon2 = appbar.rightCommon2;
                        // read appbar.rightCommon
                        appbarRightCommon = appbar.rightCommon;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (appbar != null) {
                        // read appbar.rightText2
                        appbarRightText2Appbar = appbar.rightText2;
                    }
                    updateRegistration(3, appbarRightText2Appbar);


                    if (appbarRightText2Appbar != null) {
                        // read appbar.rightText2.get()
                        appbarRightText2 = appbarRightText2Appbar.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (appbar != null) {
                        // read appbar.rightTextColor2
                        appbarRightTextColor2Appbar = appbar.rightTextColor2;
                    }
                    updateRegistration(4, appbarRightTextColor2Appbar);


                    if (appbarRightTextColor2Appbar != null) {
                        // read appbar.rightTextColor2.get()
                        appbarRightTextColor2AppbarGet = appbarRightTextColor2Appbar.get();
                    }


                    // read safeUnbox(appbar.rightTextColor2.get())
                    appbarRightTextColor2 = ViewDataBinding.safeUnbox(appbarRightTextColor2AppbarGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (appbar != null) {
                        // read appbar.rightText
                        appbarRightTextAppbar = appbar.rightText;
                    }
                    updateRegistration(5, appbarRightTextAppbar);


                    if (appbarRightTextAppbar != null) {
                        // read appbar.rightText.get()
                        appbarRightText = appbarRightTextAppbar.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (appbar != null) {
                        // read appbar.rightTextColor
                        appbarRightTextColorAppbar = appbar.rightTextColor;
                    }
                    updateRegistration(6, appbarRightTextColorAppbar);


                    if (appbarRightTextColorAppbar != null) {
                        // read appbar.rightTextColor.get()
                        appbarRightTextColorAppbarGet = appbarRightTextColorAppbar.get();
                    }


                    // read safeUnbox(appbar.rightTextColor.get())
                    appbarRightTextColor = ViewDataBinding.safeUnbox(appbarRightTextColorAppbarGet);
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when something it
        // shows was reread.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, appbarRightText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null colour field unboxes to 0, which as a colour int is fully transparent.
            this.mboundView3.setTextColor(appbarRightTextColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView3, appbarRightCommon);
            ViewBindingAdapter.clickCommand(this.mboundView4, appbarRightCommon2);
            // The toolbar's navigation command goes through the ViewBindingAdapter in the
            // base_databinding package, a different class from the one used for the two text
            // views.
            com.obdator.core.base_databinding.ViewBindingAdapter.naviCommand(this.toolbar, appbarLeftCommon);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, appbarRightText2);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setTextColor(appbarRightTextColor2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The int from lineVisible goes straight to setVisibility, so the field must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(appbarRightTextColorAppbarLineVisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.obdator.core.base_databinding.ViewBindingAdapter.setToolBarNavigation(this.toolbar, appbarNavigation);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, appbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar.navigation
        flag 1 (0x2L): appbar.title
        flag 2 (0x4L): appbar.lineVisible
        flag 3 (0x8L): appbar.rightText2
        flag 4 (0x10L): appbar.rightTextColor2
        flag 5 (0x20L): appbar.rightText
        flag 6 (0x40L): appbar.rightTextColor
        flag 7 (0x80L): appbar
        flag 8 (0x100L): null
    flag mapping end*/
}
