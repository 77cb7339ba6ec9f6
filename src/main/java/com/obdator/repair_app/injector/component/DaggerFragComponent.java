/*
 * Implements FragComponent by keeping the FragModule given to its Builder and asking that module
 * for the fragment on every getFragMent() call; nothing is cached, so each call returns whatever
 * reference the module holds.
 */
package com.obdator.repair_app.injector.component;

import androidx.fragment.app.Fragment;

import com.obdator.repair_app.injector.module.FragModule;
import com.obdator.repair_app.injector.module.FragModule_GetFragmentFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFragComponent implements FragComponent {
  private FragModule fragModule;

  private DaggerFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.fragModule = builder.fragModule;
  }

  @Override
  public Fragment getFragMent() {
    // Throws NullPointerException if the module holds a null fragment, because proxyGetFragment
    // checks the result.
    return FragModule_GetFragmentFactory.proxyGetFragment(fragModule);
  }

  public static final class Builder {
    private FragModule fragModule;

    private Builder() {}

    public FragComponent build() {
      // The module is mandatory because it carries the fragment; unlike CommonModule in the common
      // component's builder, there is no default to fall back on.
      if (fragModule == null) {
        throw new IllegalStateException(FragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragComponent(this);
    }

    public Builder fragModule(FragModule fragModule) {
      this.fragModule = Preconditions.checkNotNull(fragModule);
      return this;
    }
  }
}
