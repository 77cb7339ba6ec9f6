/*
 * Activity-scoped bindings for the screens: one AppBar and three view models, LoginViewModel,
 * HomeVM and PdaVM. Each view model is constructed around the RequestApi that the component
 * supplies. Because every method is marked @PerActivity, a component instance builds each of these
 * objects at most once.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.injector.PerActivity;
import com.obdator.repair_app.model.base.AppBar;
import com.obdator.repair_app.model.home.vm.HomeVM;
import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;
import com.obdator.repair_app.model.pda.vm.PdaVM;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonModule {
    @PerActivity
    @Provides
    AppBar provideAppBar() {
        return new AppBar("");
    }

    @PerActivity
    @Provides
    LoginViewModel provideLoginViewModel(RequestApi api) {
        return new LoginViewModel(api);
    }

    @PerActivity
    @Provides
    HomeVM provideHomeVM(RequestApi api) {
        return new HomeVM(api);
    }

    @PerActivity
    @Provides
    PdaVM providePdaVM(RequestApi requestApi) {
        return new PdaVM(requestApi);
    }
}
