/*
 * Builds an ActivityComponent around one ActivityModule. The builder must get a non-null module
 * before build(), the constructor copies it into the component, and every getActivity() call asks
 * ActivityModule_GetActivityFactory to read the activity from that module. The component keeps no
 * activity of its own.
 */
package com.obdator.repair_app.injector.component;

import androidx.fragment.app.FragmentActivity;

import com.obdator.repair_app.injector.module.ActivityModule;
import com.obdator.repair_app.injector.module.ActivityModule_GetActivityFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivityComponent implements ActivityComponent {
  private ActivityModule activityModule;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityModule = builder.activityModule;
  }

  @Override
  public FragmentActivity getActivity() {
    return ActivityModule_GetActivityFactory.proxyGetActivity(activityModule);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    public ActivityComponent build() {
      // If the module was never set, build() fails here with IllegalStateException instead of
      // leaving a null module for getActivity() to fail on later.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
