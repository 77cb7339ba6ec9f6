/*
 * Stateless factory for the Retrofit binding. create() always returns the one shared INSTANCE, and
 * each get() calls AppModule.provideRetrofit, which delegates to RetrofitService, then checks the
 * result for null.
 */
package com.obdator.repair_app.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppModule_ProvideRetrofitFactory
    implements Factory<Retrofit> {

  @Override
  public Retrofit get() {
    return provideInstance();
  }

  public static Retrofit provideInstance() {
    return proxyProvideRetrofit();
  }

  public static AppModule_ProvideRetrofitFactory create() {
    return INSTANCE;
  }

  public static Retrofit proxyProvideRetrofit() {
    return Preconditions.checkNotNull(
        AppModule.provideRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // A single static instance is enough because the factory has no fields.
  private static final AppModule_ProvideRetrofitFactory INSTANCE =
      new AppModule_ProvideRetrofitFactory();
}
