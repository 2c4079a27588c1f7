/*
 * A Dagger factory that builds FragmentBindingAdapters from a Context provider. Each get() asks
 * the provider for a Context and builds a new instance, so nothing is cached here.
 */
package com.zallario.fapi.predictor.binding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentBindingAdapters_Factory implements Factory<FragmentBindingAdapters> {
  private final Provider<Context> contextProvider;

  public FragmentBindingAdapters_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentBindingAdapters get() {
    return newInstance(contextProvider.get());
  }

  public static FragmentBindingAdapters_Factory create(Provider<Context> contextProvider) {
    return new FragmentBindingAdapters_Factory(contextProvider);
  }

  /**
   * Used when a Context is already at hand, without going through a provider.
   */
  public static FragmentBindingAdapters newInstance(Context context) {
    return new FragmentBindingAdapters(context);
  }
}
