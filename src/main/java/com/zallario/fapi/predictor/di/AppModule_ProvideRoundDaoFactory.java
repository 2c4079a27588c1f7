/*
 * Supplies a RoundDao by taking the AppDatabase from its provider and passing it to the module's
 * provideRoundDao method. Both get and the static helper reach the module through this one route.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.RoundDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoundDaoFactory implements Factory<RoundDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRoundDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RoundDao get() {
    // The factory keeps no result, so the database provider is queried and the module is called
    // again on every request.
    return provideRoundDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRoundDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRoundDaoFactory(module, dbProvider);
  }

  public static RoundDao provideRoundDao(AppModule instance, AppDatabase db) {
    // A null from the module raises a NullPointerException with this message, so a RoundDao is
    // always returned when the call succeeds.
    return Preconditions.checkNotNull(instance.provideRoundDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
