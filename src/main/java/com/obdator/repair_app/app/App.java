/*
 * Application start-up: stores the instance, initializes Utils, adds a Logger adapter, turns on
 * ARouter logging and debug mode for debuggable builds only, initializes ARouter, and then builds
 * the Dagger component. getInstance and getAppComponent return null until onCreate has run.
 */
package com.obdator.repair_app.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.core.util.Utils;
import com.obdator.repair_app.injector.component.AppComponent;
import com.obdator.repair_app.injector.component.DaggerAppComponent;
import com.obdator.repair_app.injector.module.AppModule;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {
    private static App sInstance;
    private AppComponent mAppComponent;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // isAppDebug reads the context that Utils.init stored, so init must come first.
        if (Utils.isAppDebug()) {
            ARouter.openLog();
            // openLog and openDebug are called before ARouter.init, since ARouter applies them
            // only when set before init.
            ARouter.openDebug();
        }
        ARouter.init(this);
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
