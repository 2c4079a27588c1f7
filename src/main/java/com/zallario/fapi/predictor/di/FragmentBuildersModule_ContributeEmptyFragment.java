/*
 * Registers a subcomponent for EmptyFragment and binds its factory into a map keyed by the
 * fragment's class. Dagger Android's dispatching injector looks up a fragment's runtime class in
 * that map and uses the factory to build an injector that fills its fields.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.ui.fragments.EmptyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmptyFragment {
  /**
   * Private constructor: Dagger only reads the abstract declarations, so the module is never
   * instantiated.
   */
  private FragmentBuildersModule_ContributeEmptyFragment() {}

  /**
   * A second binding with the same class key would be a duplicate map key, which Dagger rejects
   * when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(EmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmptyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmptyFragmentSubcomponent extends AndroidInjector<EmptyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmptyFragment> {}
  }
}
