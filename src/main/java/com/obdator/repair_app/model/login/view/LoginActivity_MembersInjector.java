/*
 * Sets LoginActivity's injected view model by taking one value from a Provider and writing it
 * straight into the activity's package-private mViewModel field.
 */
package com.obdator.repair_app.model.login.view;

import com.obdator.repair_app.model.login.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> mViewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> mViewModelProvider) {
    return new LoginActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection calls get() again. Whether that yields a new view model depends on how the
    // component scopes the binding.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(LoginActivity instance, LoginViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
