/*
 * Application-level module: Retrofit comes from RetrofitService, RequestApi is created from that
 * Retrofit, and the context is taken from App.getInstance(). All three bindings are
 * singleton-scoped, so each is built once per component.
 */
package com.obdator.repair_app.injector.module;

import android.content.Context;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.api.RetrofitService;
import com.obdator.repair_app.app.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Description:提供Application的一些方法
 *
 */
@Module
public class AppModule {
    private static App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    @Singleton
    @Provides
    Context provideAppContext() {
        return App.getInstance();
    }

    @Singleton
    @Provides
    public static Retrofit provideRetrofit() {
        return RetrofitService.provideRetrofit();
    }

    @Singleton
    @Provides
    public static RequestApi provideRequestApi(Retrofit retrofit) {
        // Retrofit builds an implementation of the RequestApi interface from the given Retrofit
        // instance.
        return retrofit.create(RequestApi.class);
    }
}
