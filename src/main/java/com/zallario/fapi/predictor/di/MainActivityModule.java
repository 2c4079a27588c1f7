/*
 * Generates an injector subcomponent for MainActivity whose graph includes the fragment injectors,
 * so those fragments are injectable under it.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.ui.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class MainActivityModule {

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

}
