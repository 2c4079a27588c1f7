/*
 * Supplies a GroupDao by taking the AppDatabase from its provider and passing it to the module's
 * provideGroupDao method. Both get and the static provideGroupDao helper follow this same path.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGroupDaoFactory implements Factory<GroupDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideGroupDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupDao get() {
    // Nothing is cached here, so each call asks the provider for the database again and asks the
    // module for a new answer.
    return provideGroupDao(module, dbProvider.get());
  }

  public static AppModule_ProvideGroupDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideGroupDaoFactory(module, dbProvider);
  }

  public static GroupDao provideGroupDao(AppModule instance, AppDatabase db) {
    // If the module returns null, a NullPointerException carrying this message is thrown and no
    // null reaches the caller.
    return Preconditions.checkNotNull(instance.provideGroupDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
