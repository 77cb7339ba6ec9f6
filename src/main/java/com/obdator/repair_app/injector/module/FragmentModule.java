/*
 * Module whose single fragment-scoped binding builds a new AppBar from two constructor arguments.
 */
package com.obdator.repair_app.injector.module;

import com.obdator.repair_app.injector.PerFragment;
import com.obdator.repair_app.model.base.AppBar;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    @PerFragment
    @Provides
    AppBar provideAppbar(){
        return new AppBar("",false);
    }
}
