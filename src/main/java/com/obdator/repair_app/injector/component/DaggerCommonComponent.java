/*
 * Implements CommonComponent. The Builder collects the app component, the activity component and
 * an optional CommonModule, and build() passes them to initialize(), which wires one provider per
 * binding. Each view-model provider and the AppBar provider is wrapped in DoubleCheck, so within
 * one component instance a binding is created on its first get() and then reused. The inject
 * methods write those instances into the activities' fields through their member injectors.
 * RequestApi is not cached here; it is fetched from AppComponent whenever a view model is first
 * built.
 */
package com.obdator.repair_app.injector.component;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.injector.module.CommonModule;
import com.obdator.repair_app.injector.module.CommonModule_ProvideAppBarFactory;
import com.obdator.repair_app.injector.module.CommonModule_ProvideHomeVMFactory;
import com.obdator.repair_app.injector.module.CommonModule_ProvideLoginViewModelFactory;
import com.obdator.repair_app.injector.module.CommonModule_ProvidePdaVMFactory;
import com.obdator.repair_app.model.base.AppBar;
import com.obdator.repair_app.model.home.view.HomeActivity;
import com.obdator.repair_app.model.home.view.HomeActivity_MembersInjector;
import com.obdator.repair_app.model.home.vm.HomeVM;
import com.obdator.repair_app.model.login.view.LoginActivity;
import com.obdator.repair_app.model.login.view.LoginActivity_MembersInjector;
import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;
import com.obdator.repair_app.model.pda.view.PdaActivity;
import com.obdator.repair_app.model.pda.view.PdaActivity_MembersInjector;
import com.obdator.repair_app.model.pda.vm.PdaVM;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommonComponent implements CommonComponent {
  // Cached for the life of this component instance: the first get() builds the LoginViewModel and
  // later calls return that same object.
  private Provider<LoginViewModel> provideLoginViewModelProvider;

  // Shared by the HomeActivity and PdaActivity injections, so if one component instance injects
  // both, they receive the same AppBar object.
  private Provider<AppBar> provideAppBarProvider;

  private Provider<HomeVM> provideHomeVMProvider;

  private Provider<PdaVM> providePdaVMProvider;

  // Not wrapped in DoubleCheck: each get() goes to AppComponent, whose own singleton scope decides
  // whether the same RequestApi comes back.
  private AppComponentRequestApiProvider getRequestApiProvider;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // dependency components are present.
  private DaggerCommonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: the RequestApi provider is created first because three of the view-model
  // factories take it as an argument, while the AppBar factory needs only the module.
  private void initialize(final Builder builder) {

    this.getRequestApiProvider = new AppComponentRequestApiProvider(builder.appComponent);
    // DoubleCheck runs the wrapped factory at most once and returns the stored result on every
    // later get(), so each activity type sees one view model per component.
    this.provideLoginViewModelProvider =
        DoubleCheck.provider(
            CommonModule_ProvideLoginViewModelFactory.create(
                builder.commonModule, getRequestApiProvider));
    this.provideAppBarProvider =
        DoubleCheck.provider(
            CommonModule_ProvideAppBarFactory.create(builder.commonModule));
    this.provideHomeVMProvider =
        DoubleCheck.provider(
            CommonModule_ProvideHomeVMFactory.create(
                builder.commonModule, getRequestApiProvider));
    this.providePdaVMProvider =
        DoubleCheck.provider(
            CommonModule_ProvidePdaVMFactory.create(
                builder.commonModule, getRequestApiProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(PdaActivity activity) {
    injectPdaActivity(activity);
  }

  // Assigns the activity's view-model field from the cached provider and returns the same
  // activity; inject ignores the return value.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMViewModel(
        instance, provideLoginViewModelProvider.get());
    return instance;
  }

  // AppBar is assigned before HomeVM; both come from cached providers, so injecting again through
  // this component reuses the same objects.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    HomeActivity_MembersInjector.injectHomeVM(instance, provideHomeVMProvider.get());
    return instance;
  }

  private PdaActivity injectPdaActivity(PdaActivity instance) {
    PdaActivity_MembersInjector.injectAppBar(instance, provideAppBarProvider.get());
    PdaActivity_MembersInjector.injectPdaVM(instance, providePdaVMProvider.get());
    return instance;
  }

  // Collects the inputs for one component: CommonModule is optional, while AppComponent and
  // ActivityComponent must both be supplied before build().
  public static final class Builder {
    private CommonModule commonModule;

    private AppComponent appComponent;

    private ActivityComponent activityComponent;

    private Builder() {}

    public CommonComponent build() {
      // A missing CommonModule can be defaulted because it has a no-argument constructor and keeps
      // no fields.
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      // Missing dependencies fail at build time with an IllegalStateException naming the absent
      // type, rather than at the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    public Builder commonModule(CommonModule commonModule) {
      // Each setter rejects null at once through checkNotNull, so the null checks in build() catch
      // only setters that were never called.
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  // Adapts AppComponent.getRequestApi() into a Provider so the view-model factories can ask for
  // the API lazily.
  private static class AppComponentRequestApiProvider implements Provider<RequestApi> {
    private final AppComponent appComponent;

    AppComponentRequestApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestApi get() {
      // If the app component returns null, this throws NullPointerException with the message below
      // instead of passing null into a view-model constructor.
      return Preconditions.checkNotNull(
          appComponent.getRequestApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
