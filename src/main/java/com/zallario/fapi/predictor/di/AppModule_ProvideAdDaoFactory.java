/*
 * Dagger factory for AdDao: get() takes the database from dbProvider and asks
 * AppModule.provideAdDao for the DAO, keeping no cached copy itself.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.AdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAdDaoFactory implements Factory<AdDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAdDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AdDao get() {
    return provideAdDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAdDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAdDaoFactory(module, dbProvider);
  }

  // A null DAO from the module throws a NullPointerException here instead of being injected, since
  // the provider method is not @Nullable.
  public static AdDao provideAdDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAdDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
