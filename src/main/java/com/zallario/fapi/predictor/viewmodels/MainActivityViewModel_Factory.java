/*
 * Creates MainActivityViewModel instances for injection from seven providers: the Application,
 * AppExecutors and five DAOs for ads, rounds, fixtures, table rows and commands. The constructor
 * only stores the providers. Each get() asks every provider for a value and passes the values to
 * newInstance, so dependencies are resolved per call and no view model is cached here. create is a
 * static way to build the factory, and newInstance builds the view model directly from values a
 * caller already has.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.app.Application;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.RoundDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<RoundDao> roundDaoProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<CommandDao> commandDaoProvider;

  public MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AdDao> adDaoProvider,
      Provider<RoundDao> roundDaoProvider, Provider<FixtureDao> fixtureDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<CommandDao> commandDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.adDaoProvider = adDaoProvider;
    this.roundDaoProvider = roundDaoProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.commandDaoProvider = commandDaoProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Arguments follow the view model constructor's parameter order; each parameter has a distinct
    // type, so swapping two of them would not compile.
    return newInstance(applicationProvider.get(), appExecutorsProvider.get(), adDaoProvider.get(), roundDaoProvider.get(), fixtureDaoProvider.get(), tableRowDaoProvider.get(), commandDaoProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AdDao> adDaoProvider,
      Provider<RoundDao> roundDaoProvider, Provider<FixtureDao> fixtureDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<CommandDao> commandDaoProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, appExecutorsProvider, adDaoProvider, roundDaoProvider, fixtureDaoProvider, tableRowDaoProvider, commandDaoProvider);
  }

  public static MainActivityViewModel newInstance(Application application,
      AppExecutors appExecutors, AdDao adDao, RoundDao roundDao, FixtureDao fixtureDao,
      TableRowDao tableRowDao, CommandDao commandDao) {
    return new MainActivityViewModel(application, appExecutors, adDao, roundDao, fixtureDao, tableRowDao, commandDao);
  }
}
