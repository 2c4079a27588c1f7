/*
 * Supplies TablesViewModel instances for Dagger. get() draws the application and TableDao from
 * their providers on every call and hands them to newInstance. create() and newInstance() are
 * static routes to the factory and to a view model built from ready values.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;

import com.zallario.fapi.predictor.db.dao.TableDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablesViewModel_Factory implements Factory<TablesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TableDao> tableDaoProvider;

  public TablesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TableDao> tableDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.tableDaoProvider = tableDaoProvider;
  }

  @Override
  public TablesViewModel get() {
    return newInstance(applicationProvider.get(), tableDaoProvider.get());
  }

  public static TablesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TableDao> tableDaoProvider) {
    return new TablesViewModel_Factory(applicationProvider, tableDaoProvider);
  }

  public static TablesViewModel newInstance(Application application, TableDao tableDao) {
    return new TablesViewModel(application, tableDao);
  }
}
