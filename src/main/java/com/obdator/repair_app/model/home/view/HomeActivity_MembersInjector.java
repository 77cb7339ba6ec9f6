/*
 * Fills HomeActivity's appBar and homeVM fields from two providers. injectMembers() asks each
 * provider once, in that order, and assigns the results through the static inject methods. Those
 * methods can also be called on their own with values that are already built.
 */
package com.obdator.repair_app.model.home.view;

import com.obdator.repair_app.model.base.AppBar;
import com.obdator.repair_app.model.home.vm.HomeVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<HomeVM> homeVMProvider;

  public HomeActivity_MembersInjector(
      Provider<AppBar> appBarProvider, Provider<HomeVM> homeVMProvider) {
    this.appBarProvider = appBarProvider;
    this.homeVMProvider = homeVMProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<AppBar> appBarProvider, Provider<HomeVM> homeVMProvider) {
    return new HomeActivity_MembersInjector(appBarProvider, homeVMProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each injection asks the provider again, so whether two activities share an AppBar depends on
    // the provider passed to create().
    injectAppBar(instance, appBarProvider.get());
    injectHomeVM(instance, homeVMProvider.get());
  }

  public static void injectAppBar(HomeActivity instance, AppBar appBar) {
    instance.appBar = appBar;
  }

  public static void injectHomeVM(HomeActivity instance, HomeVM homeVM) {
    instance.homeVM = homeVM;
  }
}
