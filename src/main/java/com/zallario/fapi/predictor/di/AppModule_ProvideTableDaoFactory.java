/*
 * Supplies a TableDao by taking the AppDatabase from its provider and passing it to the module's
 * provideTableDao method. The get method and the static helper share this single path.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.TableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableDaoFactory implements Factory<TableDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TableDao get() {
    // No instance is held here, so each call resolves the database again and goes through the
    // module.
    return provideTableDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableDaoFactory(module, dbProvider);
  }

  public static TableDao provideTableDao(AppModule instance, AppDatabase db) {
    // If the module returns null, a NullPointerException with this message is thrown and null is
    // never passed on.
    return Preconditions.checkNotNull(instance.provideTableDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
