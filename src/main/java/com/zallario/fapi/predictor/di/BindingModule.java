/*
 * Provides FragmentBindingAdapters built around a Context. This module does not supply that
 * Context itself.
 */
package com.zallario.fapi.predictor.di;

import android.content.Context;

import com.zallario.fapi.predictor.binding.FragmentBindingAdapters;

import dagger.Provides;

@dagger.Module
public class BindingModule {
    @DataBinding
    @Provides
    FragmentBindingAdapters provideFragmentBindingAdapters(Context context) {
        return new FragmentBindingAdapters(context);
    }
}
