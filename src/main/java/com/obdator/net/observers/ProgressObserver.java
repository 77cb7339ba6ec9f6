/*
 * RxJava 3 subscriber that shows a loading dialog while a request runs and hides it on completion
 * or error. The dialog is built in the constructor on whatever activity is current at that moment.
 * Cancelling the dialog disposes the subscription, so backing out of the dialog stops the request.
 */
package com.obdator.net.observers;

import android.app.Activity;
import android.content.DialogInterface;

import com.obdator.core.base.ActivityManager;
import com.obdator.net.widget.LoadingDialog;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class ProgressObserver<T> extends DisposableSubscriber<T> implements
        DialogInterface.OnCancelListener {

    private LoadingDialog mLoadingDialog;
    private Activity mActivity;

    public ProgressObserver() {
        this(true);
    }

    public ProgressObserver(boolean cancelable) {
        // Read once at construction, so the dialog stays tied to this activity even if another one
        // comes to the front later.
        mActivity = ActivityManager.currentActivity();
        mLoadingDialog = new LoadingDialog(mActivity, cancelable);
        mLoadingDialog.setOnCancelListener(this);
    }

    @Override
    public void onStart() {
        showProgressDialog();
        // Only one item is requested here; further items are delivered only after another request
        // call.
        request(1);
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        if (message != null) {
            Logger.d(message.trim());
        }
        dismissProgressDialog();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (!isDisposed()) {
            dispose();
        }
    }

    private void showProgressDialog() {
        if (mLoadingDialog == null) return;
        if (!mActivity.isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
