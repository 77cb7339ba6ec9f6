/*
 * Fragment-scoped component that depends on AppComponent and FragComponent and installs
 * FragmentModule, whose AppBar binding carries the same scope.
 */
package com.obdator.repair_app.injector.component;

import com.obdator.repair_app.injector.PerFragment;
import com.obdator.repair_app.injector.module.FragmentModule;

import dagger.Component;

@PerFragment
@Component(dependencies = {AppComponent.class, FragComponent.class}, modules = {FragmentModule.class})
public interface FragMentComponent {
}
