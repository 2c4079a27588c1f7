/*
 * Builds UiPresenter instances for injection. Each get call pulls a MainActivity from the stored
 * provider and passes it to newInstance, so each call returns a new presenter; create only wraps
 * the provider.
 */
package com.zallario.fapi.predictor.ui.common;

import com.zallario.fapi.predictor.ui.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiPresenter_Factory implements Factory<UiPresenter> {
  private final Provider<MainActivity> mainActivityProvider;

  public UiPresenter_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public UiPresenter get() {
    return newInstance(mainActivityProvider.get());
  }

  public static UiPresenter_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new UiPresenter_Factory(mainActivityProvider);
  }

  public static UiPresenter newInstance(MainActivity activity) {
    return new UiPresenter(activity);
  }
}
