/*
 * Builds MatchesViewModel instances for Dagger by holding one Provider for each constructor
 * argument: the application, the executors, and the fixture, table-row and command DAOs. get()
 * takes a value from every provider on each call and passes them to newInstance, so this class
 * keeps no view model of its own. create() is a static alternative to the constructor, and
 * newInstance() builds the view model directly from values the caller already has.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<CommandDao> commandDaoProvider;

  public MatchesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<FixtureDao> fixtureDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<CommandDao> commandDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.commandDaoProvider = commandDaoProvider;
  }

  @Override
  public MatchesViewModel get() {
    // Arguments are passed in the same order as the MatchesViewModel constructor. Whether each
    // value is shared or new is up to its provider, not this factory.
    return newInstance(applicationProvider.get(), appExecutorsProvider.get(), fixtureDaoProvider.get(), tableRowDaoProvider.get(), commandDaoProvider.get());
  }

  public static MatchesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<FixtureDao> fixtureDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<CommandDao> commandDaoProvider) {
    return new MatchesViewModel_Factory(applicationProvider, appExecutorsProvider, fixtureDaoProvider, tableRowDaoProvider, commandDaoProvider);
  }

  public static MatchesViewModel newInstance(Application application, AppExecutors appExecutors,
      FixtureDao fixtureDao, TableRowDao tableRowDao, CommandDao commandDao) {
    return new MatchesViewModel(application, appExecutors, fixtureDao, tableRowDao, commandDao);
  }
}
