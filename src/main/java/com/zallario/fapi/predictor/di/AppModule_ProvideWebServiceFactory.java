/*
 * Supplies a WebService by taking the Application from its provider and passing it to the module's
 * provideWebService method. Both get and the static helper use this one route.
 */
package com.zallario.fapi.predictor.di;

import android.app.Application;

import com.zallario.fapi.predictor.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideWebServiceFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WebService get() {
    // The factory stores no WebService, so every call resolves the Application again and asks the
    // module again.
    return provideWebService(module, appProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideWebServiceFactory(module, appProvider);
  }

  public static WebService provideWebService(AppModule instance, Application app) {
    // If the module yields null, a NullPointerException with this message is thrown in place of
    // returning it.
    return Preconditions.checkNotNull(instance.provideWebService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
