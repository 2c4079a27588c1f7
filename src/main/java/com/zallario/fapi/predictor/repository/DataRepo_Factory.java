/*
 * Builds DataRepo instances for Dagger from three providers. create stores the providers, get
 * resolves each of them and calls newInstance, and newInstance calls the constructor directly.
 */
package com.zallario.fapi.predictor.repository;

import com.zallario.fapi.predictor.AppExecutors;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  public DataRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider, Provider<IncrementDao> incrementDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new DataRepo from them.
   */
  @Override
  public DataRepo get() {
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get(), incrementDaoProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static DataRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider, Provider<IncrementDao> incrementDaoProvider) {
    return new DataRepo_Factory(appExecutorsProvider, webServiceProvider, incrementDaoProvider);
  }

  /**
   * Skips the providers, so the caller supplies dependencies that are already resolved.
   */
  public static DataRepo newInstance(AppExecutors appExecutors, WebService webService,
      IncrementDao incrementDao) {
    return new DataRepo(appExecutors, webService, incrementDao);
  }
}
