/*
 * Factory for RequestApi that holds a Retrofit provider; on each get() it pulls a Retrofit from
 * that provider and passes it to AppModule.provideRequestApi, then checks the result for null. It
 * keeps no cache, so every get() calls provideRequestApi again, and any reuse has to come from a
 * wrapping provider.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.api.RequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideRequestApiFactory
    implements Factory<RequestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRequestApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestApi get() {
    return provideInstance(retrofitProvider);
  }

  public static RequestApi provideInstance(Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is read only when an instance is requested, not when the factory is
    // created, so create() has no side effects.
    return proxyProvideRequestApi(retrofitProvider.get());
  }

  public static AppModule_ProvideRequestApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRequestApiFactory(retrofitProvider);
  }

  public static RequestApi proxyProvideRequestApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        AppModule.provideRequestApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
