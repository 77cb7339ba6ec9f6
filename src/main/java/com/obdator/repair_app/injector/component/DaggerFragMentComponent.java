/*
 * Implements FragMentComponent, whose interface declares no methods; the component instance
 * carries no fields. Its Builder still requires both an AppComponent and a FragComponent before
 * build() succeeds, and each setter rejects null as soon as the value is passed. FragmentModule
 * may be passed as well, but the builder keeps no reference to it.
 */
package com.obdator.repair_app.injector.component;

import com.obdator.repair_app.injector.module.FragmentModule;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFragMentComponent implements FragMentComponent {
  private DaggerFragMentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FragComponent fragComponent;

    private Builder() {}

    public FragMentComponent build() {
      // Both dependencies must be set; if either is missing, build() throws IllegalStateException
      // naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (fragComponent == null) {
        throw new IllegalStateException(FragComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragMentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is deprecated only for source compatibility.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Still throws NullPointerException on null, like the other setters.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder fragComponent(FragComponent fragComponent) {
      this.fragComponent = Preconditions.checkNotNull(fragComponent);
      return this;
    }
  }
}
