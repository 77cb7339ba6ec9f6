/*
 * Module that stores the Fragment passed to its constructor and returns that same reference as the
 * unscoped Fragment binding.
 */
package com.obdator.repair_app.injector.module;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragModule {
    private final Fragment mFragment;

    public FragModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    Fragment getFragment() {
        return mFragment;
    }
}
