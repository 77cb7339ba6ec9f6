/*
 * Module that keeps the FragmentActivity passed at construction and returns that same reference as
 * the FragmentActivity binding; the binding is unscoped, but because the field is final every call
 * yields the same object.
 */
package com.obdator.repair_app.injector.module;

import androidx.fragment.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Description:
 * 在Dagger中有一类特殊的对象，我们不是用@Inject注解获得，而是使用带@Provides注解标识的方法。
 * Dagger会查找创建所需对象的提供者方法，如果提供者方法属于一个Module，那这个Module也必须通知Dagger。可以通过将带有@Module注解
 */
@Module
public class ActivityModule {
    private final FragmentActivity mActivity;

    public ActivityModule(FragmentActivity activity) {
        mActivity = activity;
    }

    @Provides
    FragmentActivity getActivity() {
        return mActivity;
    }
}
