/*
 * Dagger module that asks Dagger Android to generate one injector subcomponent per listed
 * fragment. Because MainActivityModule installs it, these fragment injectors exist only inside the
 * activity's injector graph. Adding a fragment here makes it member-injectable.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.ui.fragments.EmptyFragment;
import com.zallario.fapi.predictor.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.predictor.ui.fragments.SingleTableFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {
    /**
     * Each empty-argument annotation gives the fragment a subcomponent with no extra modules, so
     * it sees only its parent's bindings.
     */
    @ContributesAndroidInjector()
    abstract EmptyFragment contributeEmptyFragment();

    @ContributesAndroidInjector()
    abstract SingleMatchesFragment contributeSingleMatchesFragment();

    @ContributesAndroidInjector()
    abstract SingleTableFragment contributeSingleTableFragment();
}
