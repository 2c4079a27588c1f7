/*
 * Supplies a TableRowDao by taking the AppDatabase from its provider and passing it to the
 * module's provideTableRowDao method. The instance path through get and the static helper both end
 * in that module call.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.TableRowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableRowDaoFactory implements Factory<TableRowDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableRowDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TableRowDao get() {
    // Nothing is cached between requests, so each call fetches the database from its provider
    // again and asks the module for a new answer.
    return provideTableRowDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableRowDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableRowDaoFactory(module, dbProvider);
  }

  public static TableRowDao provideTableRowDao(AppModule instance, AppDatabase db) {
    // A null return from the module becomes a NullPointerException with this message and is never
    // handed out.
    return Preconditions.checkNotNull(instance.provideTableRowDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
