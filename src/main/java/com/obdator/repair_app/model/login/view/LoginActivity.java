/*
 * Builds the login screen: it inflates the layout, gets its view model from the Dagger component,
 * and binds it to the layout. It also wires the password show/hide toggle, the toolbar and the
 * host-label click counter. The "isNeedUpdate" intent extra decides how the screen closes. If it
 * is true, leaving by toolbar or back opens HomeActivity; otherwise the screen returns RESULT_OK
 * to its caller. A result for request 100 with RESULT_OK also sends the user home.
 */
package com.obdator.repair_app.model.login.view;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.repair_app.R;
import com.obdator.repair_app.databinding.ActivityLoginBinding;
import com.obdator.repair_app.injector.component.DaggerCommonComponent;
import com.obdator.repair_app.model.base.BaseActivity;
import com.obdator.repair_app.model.home.view.HomeActivity;
import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;
import com.obdator.repair_app.utils.NavigateUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import javax.inject.Inject;

/**
 * 登录
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {


    @Inject
    LoginViewModel mViewModel;
    /**
     * Stays false unless the launching intent carries "isNeedUpdate" set to true.
     */
    private boolean isUpdate;//是否需要直接进页面

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        DaggerCommonComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        isUpdate = getIntent().getBooleanExtra("isNeedUpdate", false);
        mBinding.setViewModel(mViewModel);
        // The view model cannot reach the password field, so the activity fills in showCommand
        // here, after binding, before the user can tap the eye icon.
        mViewModel.showCommand = new ReplyCommand(() -> {
            TransformationMethod method = mBinding.etPassword.getTransformationMethod();
            // Masking is detected by comparing with the shared PasswordTransformationMethod
            // instance. Any other state, including no transformation at all, falls to the else
            // branch and masks the field.
            if (PasswordTransformationMethod.getInstance().equals(method)) {
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mBinding.ivEye.setImageResource(R.mipmap.ic_show_pwd);
            } else {
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.ivEye.setImageResource(R.mipmap.ic_hide_pwd);
            }
        });

        setSupportActionBar(mBinding.tlTitle);
        // Mirrors onBackPressed so that the toolbar arrow and the system back key leave the screen
        // the same way.
        mBinding.tlTitle.setNavigationOnClickListener(view -> {
            if (isUpdate) {
                NavigateUtils.startActivity(HomeActivity.class);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        });
        mBinding.ctlTitle.setExpandedTitleColor(getResources().getColor(R.color.text_normal));
        mBinding.ctlTitle.setCollapsedTitleTextColor(getResources().getColor(R.color.text_normal));
        mBinding.tvHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles through 1, 2, 3, 4; the fifth click pushes it to 5, which is reset to 0
                // straight away.
                count++;
                if (count > 4) {
                    count = 0;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; any other result leaves the user on this
        // screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            NavigateUtils.startActivity(HomeActivity.class);
            finish();
        }
    }

    /**
     * Click counter for tvHost, kept only while this activity instance lives.
     */
    private int count = 0;

    @Override
    public void onBackPressed() {
        if (isUpdate) {
            NavigateUtils.startActivity(HomeActivity.class);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
