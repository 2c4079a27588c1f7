/*
 * Supplies FragmentBindingAdapters by taking a Context from its provider and passing it to the
 * BindingModule method that builds the adapters. The constructor only stores the module and the
 * provider. Both get and the static helper end in the same module call.
 */
package com.zallario.fapi.predictor.di;

import android.content.Context;

import com.zallario.fapi.predictor.binding.FragmentBindingAdapters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_ProvideFragmentBindingAdaptersFactory implements Factory<FragmentBindingAdapters> {
  private final BindingModule module;

  private final Provider<Context> contextProvider;

  public BindingModule_ProvideFragmentBindingAdaptersFactory(BindingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentBindingAdapters get() {
    // The Context is fetched anew on each call, and the module creates a new adapters object every
    // time, because nothing is kept here.
    return provideFragmentBindingAdapters(module, contextProvider.get());
  }

  public static BindingModule_ProvideFragmentBindingAdaptersFactory create(BindingModule module,
      Provider<Context> contextProvider) {
    return new BindingModule_ProvideFragmentBindingAdaptersFactory(module, contextProvider);
  }

  public static FragmentBindingAdapters provideFragmentBindingAdapters(BindingModule instance,
      Context context) {
    // A null from the module throws a NullPointerException with this message, so a successful call
    // never returns null.
    return Preconditions.checkNotNull(instance.provideFragmentBindingAdapters(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
