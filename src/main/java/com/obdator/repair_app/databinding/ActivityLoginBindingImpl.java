/*
 * Binds the login screen both ways. LoginViewModel's observable fields drive the username and
 * password text and the visibility of the clear and eye icons. Text typed into the two EditTexts
 * flows back into those fields through inverse listeners. Each source owns one bit of mDirtyFlags,
 * which setViewModel, invalidateAll and the onChange methods set under the object lock.
 * executeBindings takes and clears the bits and updates only the views whose masks match.
 * updateRegistration ties local field ids 0 to 3 to the current view model's observables.
 */
package com.obdator.repair_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.core.base_databinding.view.ViewBindingAdapter;
import com.obdator.repair_app.BR;
import com.obdator.repair_app.R;
import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed, taking slots 6 to 8. Slots 1 to 5 for
        // the expression views are found through their tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds.put(R.id.ctl_title, 6);
        sViewsWithIds.put(R.id.tl_title, 7);
        sViewsWithIds.put(R.id.tv_host, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ReplyCommand<String> mOldViewModelAfterUserNameCommand;
    @Nullable
    private ReplyCommand<String> mOldViewModelAfterPassWordCommand;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // mViewModel is read once into a local, so the null check and the use see the same
            // instance even if setViewModel runs meanwhile.
            LoginViewModel viewModel = mViewModel;
            ObservableField<String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the password listener for etUsername and viewModel.username, with the same null
     * handling.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            LoginViewModel viewModel = mViewModel;
            ObservableField<String> viewModelUsername = null;
            if (viewModel != null) {
                viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    viewModelUsername.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root in slot 0, the five expression views in slots 1 to 5, and
        // the three ids from sViewsWithIds in slots 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: showEye, password, username and showClear, numbered 0 to 3 as
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (CollapsingToolbarLayout) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            );
        this.btnLogin.setTag(null);
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.ivClear.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit. It is part of every mask in executeBindings,
                // so a single pass reads all fields and also installs the inverse text watchers,
                // which only this bit guards.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. It is in every mask except 0x20, so all observables
            // and commands are reread, but the text watchers are not reinstalled. They read
            // mViewModel when they fire, so they already follow the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true tells the base
        // class to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEye((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowClear((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEye(ObservableField<Boolean> ViewModelShowEye, int fieldId) {
        // An ObservableField reports set() as a change to BR._all, so that is the only id that
        // marks bit 0x1. Other ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(ObservableField<Boolean> ViewModelShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Each local is read only inside a block whose mask also assigned it, so these initial
        // values never reach a view.
        ObservableField<Boolean> viewModelShowEye = null;
        Boolean viewModelShowEyeGet = null;
        int viewModelShowEyeViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelUsername = null;
        String viewModelUsernameGet = null;
        ObservableField<Boolean> viewModelShowClear = null;
        Boolean viewModelShowClearGet = null;
        int viewModelShowClearViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelClearCommand = null;
        ReplyCommand viewModelShowCommand = null;
        ReplyCommand viewModelLoginCommand = null;
        ReplyCommand<String> viewModelAfterUserNameCommand = null;
        ReplyCommand<String> viewModelAfterPassWordCommand = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The mask 0x31 is showEye (0x1), the view model (0x10) and full refresh (0x20). For
            // example, setting showEye to true sets 0x1, so only this block and the ivEye
            // visibility step run. A null field or null value unboxes to false, which gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEye
                        viewModelShowEye = viewModel.showEye;
                    }
                    // This is called even when the field is null. That drops any listener still
                    // registered on a previous view model's showEye, so old models stop triggering
                    // rebinds.
                    updateRegistration(0, viewModelShowEye);

                    if (viewModelShowEye != null) {
                        viewModelShowEyeGet = viewModelShowEye.get();
                    }

                    // read safeUnbox(viewModel.showEye.get()) ? View.VISIBLE : View.GONE
                    viewModelShowEyeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowEyeGet) ? View.VISIBLE : View.GONE;
            }
            // The mask 0x32 is password (0x2) plus the view-model and full-refresh bits. A null
            // model or field yields null text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // The mask 0x34 is username (0x4) plus the view-model and full-refresh bits, handled
            // the same way as the password block.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateRegistration(2, viewModelUsername);

                    if (viewModelUsername != null) {
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            // The mask 0x38 is showClear (0x8) plus the view-model and full-refresh bits. A null
            // value gives GONE for ivClear.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClear
                        viewModelShowClear = viewModel.showClear;
                    }
                    updateRegistration(3, viewModelShowClear);

                    if (viewModelShowClear != null) {
                        viewModelShowClearGet = viewModelShowClear.get();
                    }

                    viewModelShowClearViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelShowClearGet) ? View.VISIBLE : View.GONE;
            }
            // Plain fields, read at rebind time: showCommand assigned after setViewModel is seen.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model, all five commands stay null and the adapters below
                    // receive null.
                    if (viewModel != null) {
                        viewModelClearCommand = viewModel.clearCommand;
                        viewModelShowCommand = viewModel.showCommand;
                        viewModelLoginCommand = viewModel.loginCommand;
                        viewModelAfterUserNameCommand = viewModel.afterUserNameCommand;
                        viewModelAfterPassWordCommand = viewModel.afterPassWordCommand;
                    }
            }
        }
        // Text watchers of the commands come before setText, so the first text reaches them.
        if ((dirtyFlags & 0x30L) != 0) {

            // Each afterTextChangedCommand call gets the previous pass's command and the new one.
            // The old-command fields are updated only at the end of the pass, after every adapter
            // has used them.
            ViewBindingAdapter.clickCommand(this.btnLogin, viewModelLoginCommand);
            com.obdator.repair_app.model.login.adapter.ViewBindingAdapter.afterTextChangedCommand(this.etPassword, this.mOldViewModelAfterPassWordCommand, viewModelAfterPassWordCommand);
            com.obdator.repair_app.model.login.adapter.ViewBindingAdapter.afterTextChangedCommand(this.etUsername, this.mOldViewModelAfterUserNameCommand, viewModelAfterUserNameCommand);
            ViewBindingAdapter.clickCommand(this.ivClear, viewModelClearCommand);
            ViewBindingAdapter.clickCommand(this.ivEye, viewModelShowCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listeners are installed only on a full refresh. They turn user edits
            // into ObservableField writes, which come back here through onFieldChange.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // ivClear and ivEye visibility each change only when their own field, the view model
            // or a full refresh is dirty.
            this.ivClear.setVisibility(viewModelShowClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivEye.setVisibility(viewModelShowEyeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These are saved last, so the next pass passes the adapters the commands that are
            // attached now.
            this.mOldViewModelAfterPassWordCommand = viewModelAfterPassWordCommand;
            this.mOldViewModelAfterUserNameCommand = viewModelAfterUserNameCommand;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEye
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.showClear
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
