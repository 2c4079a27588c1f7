/*
 * Dagger factory for the app_id integer: get() passes the Application to AppModule.provideAppId
 * and boxes the int result into an Integer.
 */
package com.zallario.fapi.predictor.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppIdFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppIdFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    return provideAppId(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppIdFactory(module, applicationProvider);
  }

  // Returns a primitive int, so unlike the object factories there is no null check to make.
  public static int provideAppId(AppModule instance, Application application) {
    return instance.provideAppId(application);
  }
}
