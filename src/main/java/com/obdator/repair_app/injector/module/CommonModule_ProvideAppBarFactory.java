/*
 * Factory for the AppBar binding. Every get() calls CommonModule.provideAppBar, so each call
 * yields a new AppBar; caching happens only when a component wraps the factory in DoubleCheck, as
 * DaggerCommonComponent does.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.model.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonModule_ProvideAppBarFactory
    implements Factory<AppBar> {
  private final CommonModule module;

  public CommonModule_ProvideAppBarFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    return provideInstance(module);
  }

  public static AppBar provideInstance(CommonModule module) {
    return proxyProvideAppBar(module);
  }

  public static CommonModule_ProvideAppBarFactory create(CommonModule module) {
    return new CommonModule_ProvideAppBarFactory(module);
  }

  public static AppBar proxyProvideAppBar(CommonModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAppBar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
