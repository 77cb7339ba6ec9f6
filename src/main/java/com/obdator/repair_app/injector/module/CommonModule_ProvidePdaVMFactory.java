/*
 * Factory for PdaVM. It keeps the module and a RequestApi provider; on each get() it asks the
 * provider for an API, passes it to CommonModule.providePdaVM and null-checks the view model it
 * returns. Every call builds a new PdaVM, so reuse across injections comes from the DoubleCheck
 * wrapper in the component.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.model.pda.vm.PdaVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonModule_ProvidePdaVMFactory
    implements Factory<PdaVM> {
  private final CommonModule module;

  private final Provider<RequestApi> requestApiProvider;

  public CommonModule_ProvidePdaVMFactory(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    this.module = module;
    this.requestApiProvider = requestApiProvider;
  }

  @Override
  public PdaVM get() {
    return provideInstance(module, requestApiProvider);
  }

  public static PdaVM provideInstance(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    // The RequestApi is resolved per call rather than captured in create(), so this factory always
    // uses whatever the provider currently returns.
    return proxyProvidePdaVM(module, requestApiProvider.get());
  }

  public static CommonModule_ProvidePdaVMFactory create(
      CommonModule module, Provider<RequestApi> requestApiProvider) {
    return new CommonModule_ProvidePdaVMFactory(module, requestApiProvider);
  }

  public static PdaVM proxyProvidePdaVM(CommonModule instance, RequestApi requestApi) {
    return Preconditions.checkNotNull(
        instance.providePdaVM(requestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
