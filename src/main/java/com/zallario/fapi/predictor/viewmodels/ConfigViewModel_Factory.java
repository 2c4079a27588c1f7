/*
 * Builds ConfigViewModel instances for injection from two providers. get() fetches an AppConfigDao
 * and a SharedPreferences on each call and hands them to newInstance, which calls the
 * package-private constructor; that call compiles because the factory is in the same package.
 * create wraps the providers in a new factory.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigViewModel_Factory(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Dependencies are resolved when get() is called, not when the factory is built.
    return newInstance(appConfigDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigViewModel_Factory(appConfigDaoProvider, sharedPreferencesProvider);
  }

  public static ConfigViewModel newInstance(AppConfigDao appConfigDao,
      SharedPreferences sharedPreferences) {
    return new ConfigViewModel(appConfigDao, sharedPreferences);
  }
}
