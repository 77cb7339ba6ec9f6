/*
 * Application-wide singleton component over AppModule; its three getters expose the context, the
 * Retrofit instance and the RequestApi, so dependent components such as CommonComponent can
 * request them.
 */
package com.obdator.repair_app.injector.component;

import android.content.Context;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.injector.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Description:绑定到Application的ApplicationComponent
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    Context getContext();
    RequestApi getRequestApi();
    Retrofit getRetrofit();

}
