/*
 * Dagger factory for CommandDao: every get() obtains the database from dbProvider and delegates to
 * AppModule.provideCommandDao, holding no instance of its own.
 */
package com.zallario.fapi.predictor.di;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.db.dao.CommandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCommandDaoFactory implements Factory<CommandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommandDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommandDao get() {
    return provideCommandDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCommandDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommandDaoFactory(module, dbProvider);
  }

  // The provider method is not @Nullable, so a null CommandDao is stopped here by a
  // NullPointerException with the given message.
  public static CommandDao provideCommandDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideCommandDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
