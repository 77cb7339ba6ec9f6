/*
 * Factory for the FragmentActivity binding: get() calls provideInstance, which calls
 * proxyGetActivity, and the chain ends in ActivityModule.getActivity(), with a null check on the
 * result. create() builds a new factory around the given module and does no work until get() is
 * called.
 */
package com.obdator.repair_app.injector.module;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityModule_GetActivityFactory
    implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_GetActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideInstance(module);
  }

  public static FragmentActivity provideInstance(ActivityModule module) {
    return proxyGetActivity(module);
  }

  public static ActivityModule_GetActivityFactory create(ActivityModule module) {
    return new ActivityModule_GetActivityFactory(module);
  }

  public static FragmentActivity proxyGetActivity(ActivityModule instance) {
    // A null activity stored in the module surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
