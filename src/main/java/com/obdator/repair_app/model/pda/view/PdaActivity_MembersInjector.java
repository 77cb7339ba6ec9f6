/*
 * Sets PdaActivity's two injected fields, AppBar and PdaVM, by taking one value from each Provider
 * and writing it straight into the activity's package-private field.
 */
package com.obdator.repair_app.model.pda.view;

import com.obdator.repair_app.model.base.AppBar;
import com.obdator.repair_app.model.pda.vm.PdaVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdaActivity_MembersInjector implements MembersInjector<PdaActivity> {
  private final Provider<AppBar> appBarProvider;

  private final Provider<PdaVM> pdaVMProvider;

  public PdaActivity_MembersInjector(
      Provider<AppBar> appBarProvider, Provider<PdaVM> pdaVMProvider) {
    this.appBarProvider = appBarProvider;
    this.pdaVMProvider = pdaVMProvider;
  }

  public static MembersInjector<PdaActivity> create(
      Provider<AppBar> appBarProvider, Provider<PdaVM> pdaVMProvider) {
    return new PdaActivity_MembersInjector(appBarProvider, pdaVMProvider);
  }

  @Override
  public void injectMembers(PdaActivity instance) {
    // The app bar is injected before the view model. Each call takes a value from its provider at
    // that moment.
    injectAppBar(instance, appBarProvider.get());
    injectPdaVM(instance, pdaVMProvider.get());
  }

  public static void injectAppBar(PdaActivity instance, AppBar appBar) {
    // The static setters allow one field to be set on its own, for example from another injector,
    // without going through injectMembers.
    instance.appBar = appBar;
  }

  public static void injectPdaVM(PdaActivity instance, PdaVM pdaVM) {
    instance.pdaVM = pdaVM;
  }
}
