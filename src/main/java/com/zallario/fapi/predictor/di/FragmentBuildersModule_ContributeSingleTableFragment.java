/*
 * Wires SingleTableFragment into Dagger Android by declaring its subcomponent and binding that
 * subcomponent's factory into the map keyed by fragment class. The dispatching injector finds the
 * entry by the fragment's runtime class, creates the subcomponent and injects the fragment with
 * bindings taken from the parent graph.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.ui.fragments.SingleTableFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleTableFragment {
  /**
   * Blocks instantiation; Dagger uses only the static declarations.
   */
  private FragmentBuildersModule_ContributeSingleTableFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleTableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleTableFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules, so every dependency must come from the parent component.
   */
  @Subcomponent
  public interface SingleTableFragmentSubcomponent extends AndroidInjector<SingleTableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleTableFragment> {}
  }
}
