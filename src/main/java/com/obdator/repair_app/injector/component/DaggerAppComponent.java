/*
 * Holds the app-wide objects behind three providers that initialize() sets up once: the
 * application Context from the AppModule, a Retrofit, and a RequestApi built from the Retrofit
 * provider. Each provider is wrapped in DoubleCheck, so the first get() creates the object and
 * every later call to the same getter returns that instance. The RequestApi factory is given the
 * same cached Retrofit provider that getRetrofit() reads. An AppModule must be passed to the
 * builder before build().
 */
package com.obdator.repair_app.injector.component;

import android.content.Context;

import com.obdator.repair_app.api.RequestApi;
import com.obdator.repair_app.injector.module.AppModule;
import com.obdator.repair_app.injector.module.AppModule_ProvideAppContextFactory;
import com.obdator.repair_app.injector.module.AppModule_ProvideRequestApiFactory;
import com.obdator.repair_app.injector.module.AppModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestApi> provideRequestApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAppContextProvider =
        DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    // The Retrofit provider must be assigned before the RequestApi line, because that factory is
    // handed this field and would otherwise receive null.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create());
    this.provideRequestApiProvider =
        DoubleCheck.provider(AppModule_ProvideRequestApiFactory.create(provideRetrofitProvider));
  }

  @Override
  public Context getContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public RequestApi getRequestApi() {
    return provideRequestApiProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Only the Context factory needs the module, but build() still refuses to run without it, so
      // a missing module shows up when the component is built.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
