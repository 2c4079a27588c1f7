/*
 * Dagger factory for AppConfigDao: get() pulls the AppDatabase from dbProvider and passes it to
 * AppModule.provideAppConfigDao. The DAO comes from whichever database the provider supplies.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AppConfigDao get() {
    return provideAppConfigDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAppConfigDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(module, dbProvider);
  }

  // A null from the module fails here with a NullPointerException and the given message instead of
  // reaching an injection site.
  public static AppConfigDao provideAppConfigDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAppConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
