/*
 * Fills the viewModelFactory field of a SingleTableFragment from a provider. injectMembers asks
 * the provider for a factory on each call and passes it to the static injectViewModelFactory,
 * which writes the package-private field directly. This has to happen before onActivityCreated,
 * where the fragment builds its view model from that factory.
 */
package com.zallario.fapi.predictor.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTableFragment_MembersInjector implements MembersInjector<SingleTableFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleTableFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleTableFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleTableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleTableFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SingleTableFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
