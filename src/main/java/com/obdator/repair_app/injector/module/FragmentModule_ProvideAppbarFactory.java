/*
 * Factory for the AppBar binding of FragmentModule. Each get() calls provideAppbar on the stored
 * module and returns a new AppBar after a null check; the factory itself keeps no cache, so one
 * instance per scope would need a wrapping provider.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.model.base.AppBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FragmentModule_ProvideAppbarFactory
    implements Factory<AppBar> {
  private final FragmentModule module;

  public FragmentModule_ProvideAppbarFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AppBar get() {
    return provideInstance(module);
  }

  public static AppBar provideInstance(FragmentModule module) {
    return proxyProvideAppbar(module);
  }

  public static FragmentModule_ProvideAppbarFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAppbarFactory(module);
  }

  public static AppBar proxyProvideAppbar(FragmentModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAppbar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
