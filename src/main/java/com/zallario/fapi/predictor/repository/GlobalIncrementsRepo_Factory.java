/*
 * Builds GlobalIncrementsRepo instances for Dagger. create keeps three providers, get resolves
 * them and calls newInstance, and newInstance calls the constructor, which fixes the dao to null.
 */
package com.zallario.fapi.predictor.repository;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalIncrementsRepo_Factory implements Factory<GlobalIncrementsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  public GlobalIncrementsRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider, Provider<IncrementDao> incrementDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
  }

  /**
   * Resolves every provider on each call, so each call yields a new repository object.
   */
  @Override
  public GlobalIncrementsRepo get() {
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get(), incrementDaoProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static GlobalIncrementsRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider, Provider<IncrementDao> incrementDaoProvider) {
    return new GlobalIncrementsRepo_Factory(appExecutorsProvider, webServiceProvider, incrementDaoProvider);
  }

  /**
   * Lets a caller construct the repository directly from resolved dependencies, skipping the
   * providers.
   */
  public static GlobalIncrementsRepo newInstance(AppExecutors appExecutors, WebService webService,
      IncrementDao incrementDao) {
    return new GlobalIncrementsRepo(appExecutors, webService, incrementDao);
  }
}
