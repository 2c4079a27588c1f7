/*
 * Builds IncrementRepo instances for Dagger from five providers, including the integer bound to
 * the "app_id" name. create stores the providers, and get resolves all five on each call and
 * passes them to newInstance, which calls the constructor.
 */
package com.zallario.fapi.predictor.repository;

import com.zallario.fapi.predictor.db.dao.AdDao;
import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.db.dao.names.AdsNamesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementRepo_Factory implements Factory<IncrementRepo> {
  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<AdsNamesDao> adsNamesDaoProvider;

  /**
   * Unboxed to int in get, so a provider that returns null throws NullPointerException there.
   */
  private final Provider<Integer> app_idProvider;

  public IncrementRepo_Factory(Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider, Provider<AdDao> adDaoProvider,
      Provider<AdsNamesDao> adsNamesDaoProvider, Provider<Integer> app_idProvider) {
    this.dataRepoProvider = dataRepoProvider;
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.adDaoProvider = adDaoProvider;
    this.adsNamesDaoProvider = adsNamesDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public IncrementRepo get() {
    // Each call resolves every provider and returns a new IncrementRepo. Its constructor also
    // resets the shared static map.
    return newInstance(dataRepoProvider.get(), appConfigDaoProvider.get(), adDaoProvider.get(), adsNamesDaoProvider.get(), app_idProvider.get());
  }

  public static IncrementRepo_Factory create(Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider, Provider<AdDao> adDaoProvider,
      Provider<AdsNamesDao> adsNamesDaoProvider, Provider<Integer> app_idProvider) {
    return new IncrementRepo_Factory(dataRepoProvider, appConfigDaoProvider, adDaoProvider, adsNamesDaoProvider, app_idProvider);
  }

  /**
   * dataRepo is typed Object and cast to DataRepo, so passing any other type fails here with
   * ClassCastException.
   */
  public static IncrementRepo newInstance(Object dataRepo, AppConfigDao appConfigDao, AdDao adDao,
      AdsNamesDao adsNamesDao, int app_id) {
    return new IncrementRepo((DataRepo) dataRepo, appConfigDao, adDao, adsNamesDao, app_id);
  }
}
