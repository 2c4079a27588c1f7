/*
 * Dagger factory for AdsNamesDao: each get() reads the database from dbProvider and returns what
 * AppModule.provideAdsNamesDao gives for it. No instance is stored between calls.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAdsNamesDaoFactory implements Factory<AdsNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAdsNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AdsNamesDao get() {
    return provideAdsNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAdsNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAdsNamesDaoFactory(module, dbProvider);
  }

  // The @Provides method is not marked @Nullable, so a null DAO is turned into a
  // NullPointerException with the given message.
  public static AdsNamesDao provideAdsNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAdsNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
