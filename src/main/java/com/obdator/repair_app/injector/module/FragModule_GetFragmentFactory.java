/*
 * Factory for the Fragment binding: get(), provideInstance and proxyGetFragment chain down to
 * FragModule.getFragment(), and the result is null-checked. create() wraps a given module in a new
 * factory, and the module is read only when get() runs.
 */
package com.obdator.repair_app.injector.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FragModule_GetFragmentFactory
    implements Factory<Fragment> {
  private final FragModule module;

  public FragModule_GetFragmentFactory(FragModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideInstance(module);
  }

  public static Fragment provideInstance(FragModule module) {
    return proxyGetFragment(module);
  }

  public static FragModule_GetFragmentFactory create(FragModule module) {
    return new FragModule_GetFragmentFactory(module);
  }

  public static Fragment proxyGetFragment(FragModule instance) {
    // A module built with a null fragment fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
