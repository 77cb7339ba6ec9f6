/*
 * RxJava 1 subscriber that shows a LoadingDialog on the current activity in onStart and dismisses
 * it in onCompleted or onError; onError also logs the message. Subclasses supply onNext, and
 * overrides of these methods must call super to keep the dialog in step.
 */
package com.obdator.repair_app.api;

import com.obdator.core.base.ActivityManager;
import com.obdator.net.widget.LoadingDialog;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * 请求开始时在当前 Activity 上显示加载框，结束或出错时关闭；onNext 由调用方实现。
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {
    private LoadingDialog mLoadingDialog;

    @Override
    public void onStart() {
        // The dialog's context is whichever activity is on top at subscribe time, and it is null
        // if no BaseActivity is alive.
        mLoadingDialog = new LoadingDialog(ActivityManager.currentActivity());
        mLoadingDialog.show();
    }

    @Override
    public void onCompleted() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("请求失败:" + e.getMessage());
        mLoadingDialog.dismiss();
    }
}
