/*
 * Activity-scoped component that depends on AppComponent and ActivityComponent and installs
 * CommonModule; each inject method fills the @Inject fields of one activity type, and the
 * RequestApi those view models need comes from the app component.
 */
package com.obdator.repair_app.injector.component;

import com.obdator.repair_app.injector.PerActivity;
import com.obdator.repair_app.injector.module.CommonModule;
import com.obdator.repair_app.model.home.view.HomeActivity;
import com.obdator.repair_app.model.login.view.LoginActivity;
import com.obdator.repair_app.model.pda.view.PdaActivity;

import dagger.Component;

/**
 * Description:提供module的依赖，在具体注入到对象内，
 * 用@inject提供的构造方法注入，不用像module那样单独写
 *
 */
@PerActivity
@Component(dependencies = {AppComponent.class, ActivityComponent.class},
        modules = {CommonModule.class})
public interface CommonComponent {
    void inject(LoginActivity activity);
    void inject(HomeActivity activity);
    void inject(PdaActivity activity);
}
