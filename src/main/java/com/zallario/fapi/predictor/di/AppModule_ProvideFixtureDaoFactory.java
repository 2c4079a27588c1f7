/*
 * Dagger factory for FixtureDao: get() asks dbProvider for the AppDatabase, then
 * AppModule.provideFixtureDao for the DAO, with nothing cached between calls.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.FixtureDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFixtureDaoFactory implements Factory<FixtureDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFixtureDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FixtureDao get() {
    return provideFixtureDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFixtureDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFixtureDaoFactory(module, dbProvider);
  }

  // A null FixtureDao throws a NullPointerException here with the given message, as the @Provides
  // method does not allow null.
  public static FixtureDao provideFixtureDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideFixtureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
