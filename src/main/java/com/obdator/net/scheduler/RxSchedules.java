/*
 * Builds Flowable transformers that subscribe the upstream work on the io scheduler and deliver
 * items on the Android main thread.
 */
package com.obdator.net.scheduler;

import com.obdator.core.base.BaseActivity;
import com.obdator.core.base.BaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxSchedules {

    /**
     * After the thread switch, this composes the activity's bindToLifecycle transformer; the
     * fragment overload does the same with the fragment.
     */
    public static <T> FlowableTransformer<T, T> observableIO2Main(final BaseActivity context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindToLifecycle());
    }

    public static <T> FlowableTransformer<T, T> observableIO2Main(final BaseFragment context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindToLifecycle());
    }

    /**
     * This overload adds no lifecycle binding, so the stream runs until it ends or is disposed.
     */
    public static <T> FlowableTransformer<T, T> observableIO2Main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
