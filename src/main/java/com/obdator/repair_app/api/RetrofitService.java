/*
 * Builds a Retrofit client whose base URL is read from the "host" preference on every call, with
 * Gson for bodies and RxJava 1 Observables as call results, so a changed host applies to the next
 * client built. applySchedulers returns a Transformer for compose() that subscribes on the IO
 * scheduler and delivers results on the Android main thread.
 */
package com.obdator.repair_app.api;

import com.obdator.repair_app.utils.PreferencesUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitService {
    /**
     * 服务器地址取自设置 "host"，未设置时为本机。
     */
    public static final String DEFAULT_HOST = "http://127.0.0.1:8080/";

    public static Retrofit provideRetrofit() {
        // Retrofit rejects a base URL that does not end in "/", so a stored host must keep the
        // trailing slash.
        return new Retrofit.Builder()
                .baseUrl(PreferencesUtils.getString("host", DEFAULT_HOST))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
