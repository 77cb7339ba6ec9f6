/*
 * Factory for LoginViewModel. It stores the module and a RequestApi provider; each get() reads a
 * RequestApi from the provider, hands it to CommonModule.provideLoginViewModel and returns the
 * null-checked result. Nothing is cached, so two get() calls give two view models unless the
 * caller wraps the factory, as DaggerCommonComponent does with DoubleCheck.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonModule_ProvideLoginViewModelFactory
    implements Factory<LoginViewModel> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideLoginViewModelFactory(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(module, requestApiProvider);
  }

  public static LoginViewModel provideInstance(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    // The API is fetched only when a view model is requested, so a component that never injects
    // LoginActivity never asks AppComponent for it through this path.
    return proxyProvideLoginViewModel(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideLoginViewModelFactory create(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideLoginViewModelFactory(module, requestApiProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel(CommonModule instance, RequestApi api) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
