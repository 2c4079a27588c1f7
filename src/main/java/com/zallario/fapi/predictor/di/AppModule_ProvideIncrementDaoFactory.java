/*
 * Supplies an IncrementDao by taking the AppDatabase from its provider and passing it to the
 * module's provideIncrementDao method. The instance path through get and the static helper below
 * end in the same call.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.IncrementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIncrementDaoFactory implements Factory<IncrementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideIncrementDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IncrementDao get() {
    // Nothing is stored between calls, so every request resolves the database provider again
    // before asking the module.
    return provideIncrementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideIncrementDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideIncrementDaoFactory(module, dbProvider);
  }

  public static IncrementDao provideIncrementDao(AppModule instance, AppDatabase db) {
    // A null from the module fails here with a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideIncrementDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
