/*
 * Base class for data-bound screens. A subclass names its layout, injects its own fields and then
 * sets up its views. While injecting, it can reach the application's AppComponent or a new
 * ActivityComponent for this activity.
 */
package com.obdator.repair_app.model.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdator.repair_app.app.App;
import com.obdator.repair_app.injector.component.ActivityComponent;
import com.obdator.repair_app.injector.component.AppComponent;
import com.obdator.repair_app.injector.component.DaggerActivityComponent;
import com.obdator.repair_app.injector.module.ActivityModule;

/**
 * 绑定布局、注入依赖、初始化视图，依次进行。
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends com.obdator.core.base.BaseActivity {
    protected B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, attachLayoutRes());
        // Injection runs after the binding exists and before initViews(), so initViews() can use
        // both mBinding and the injected fields.
        initInjector();
        initViews();
    }

    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();

    protected AppComponent getAppComponent() {
        return App.getInstance().getAppComponent();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call; nothing is kept between calls.
        return DaggerActivityComponent.builder().activityModule(new ActivityModule(this)).build();
    }
}
