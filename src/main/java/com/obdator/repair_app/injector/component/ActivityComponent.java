/*
 * Dagger component over ActivityModule; it exposes the FragmentActivity that the module was built
 * with, so dependent components can receive it.
 */
package com.obdator.repair_app.injector.component;

import androidx.fragment.app.FragmentActivity;

import com.obdator.repair_app.injector.module.ActivityModule;

import dagger.Component;

/**
 * Description:提供module的依赖的Component
 */
@Component(modules = {ActivityModule.class})
public interface ActivityComponent {
    FragmentActivity getActivity();//具体用哪个由module提供,下游可以不引用module
}
