/*
 * Factory for HomeVM. get() first pulls a RequestApi from the provider given at creation, then
 * passes it to CommonModule.provideHomeVM and checks the result for null. The provider is read on
 * every call and a new HomeVM is built each time, so keeping a single instance depends on the
 * component's DoubleCheck wrapper.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.model.home.vm.HomeVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonModule_ProvideHomeVMFactory
    implements Factory<HomeVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvideHomeVMFactory(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public HomeVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static HomeVM provideInstance(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    // Reading the RequestApi only at call time keeps create() free of work and leaves caching of
    // the API to its own provider.
    return proxyProvideHomeVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvideHomeVMFactory create(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvideHomeVMFactory(module, requestApiProvider);
  }

  public static HomeVM proxyProvideHomeVM(CommonModule instance, RequestApi api) {
    return Preconditions.checkNotNull(
        instance.provideHomeVM(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
