/*
 * Fills the viewModelFactory field of a SingleMatchesFragment from a provider. injectMembers asks
 * the provider for a factory on each call and passes it to the static injectViewModelFactory,
 * which writes the package-private field directly. This has to happen before onActivityCreated,
 * where the fragment builds its view models from that factory.
 */
package com.zallario.fapi.predictor.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleMatchesFragment_MembersInjector implements MembersInjector<SingleMatchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleMatchesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleMatchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleMatchesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleMatchesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SingleMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
