/*
 * Dagger factory that yields the application Context by passing the Application from its provider
 * to AppModule.appContext. get() keeps no cache of its own, so each call asks the provider and the
 * module again.
 */
package com.zallario.fapi.predictor.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_AppContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return appContext(module, applicationProvider.get());
  }

  public static AppModule_AppContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_AppContextFactory(module, applicationProvider);
  }

  // The module method is not marked @Nullable, so Preconditions.checkNotNull rejects a null result
  // with a NullPointerException carrying this message.
  public static Context appContext(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.appContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
