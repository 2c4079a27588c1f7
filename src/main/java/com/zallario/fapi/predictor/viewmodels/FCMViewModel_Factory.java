/*
 * Creates FCMViewModel instances for injection from providers of WebService, Screen and
 * SharedPreferences. Each get() asks all three providers for a value and passes them to
 * newInstance, which calls the constructor; no instance is cached here. create builds a factory
 * from the providers, and newInstance constructs the view model from values a caller already
 * holds.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.util.Screen;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FCMViewModel_Factory implements Factory<FCMViewModel> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FCMViewModel_Factory(Provider<WebService> webServiceProvider,
      Provider<Screen> screenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.webServiceProvider = webServiceProvider;
    this.screenProvider = screenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FCMViewModel get() {
    // Arguments follow the constructor's order: web service, screen, then preferences.
    return newInstance(webServiceProvider.get(), screenProvider.get(), sharedPreferencesProvider.get());
  }

  public static FCMViewModel_Factory create(Provider<WebService> webServiceProvider,
      Provider<Screen> screenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMViewModel_Factory(webServiceProvider, screenProvider, sharedPreferencesProvider);
  }

  public static FCMViewModel newInstance(WebService webService, Screen screen,
      SharedPreferences sharedPreferences) {
    return new FCMViewModel(webService, screen, sharedPreferences);
  }
}
