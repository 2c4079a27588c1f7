/*
 * Declares the injector subcomponent for SingleMatchesFragment and adds its factory to the
 * class-keyed injector-factory map. When the fragment asks to be injected, its runtime class
 * selects this factory, which creates a subcomponent that sets the fragment's injected members
 * from the parent graph.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.ui.fragments.SingleMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleMatchesFragment {
  /**
   * Never constructed; it exists only as a holder for binding declarations.
   */
  private FragmentBuildersModule_ContributeSingleMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleMatchesFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject(SingleMatchesFragment) from AndroidInjector and adds no modules of its own.
   */
  @Subcomponent
  public interface SingleMatchesFragmentSubcomponent extends AndroidInjector<SingleMatchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleMatchesFragment> {}
  }
}
