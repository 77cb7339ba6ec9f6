/*
 * Unscoped component over FragModule that exposes the Fragment passed to that module, for use as a
 * dependency of FragMentComponent.
 */
package com.obdator.repair_app.injector.component;

import androidx.fragment.app.Fragment;

import com.obdator.repair_app.injector.module.FragModule;

import dagger.Component;

@Component(modules = {FragModule.class})
public interface FragComponent {
    Fragment getFragMent();
}
