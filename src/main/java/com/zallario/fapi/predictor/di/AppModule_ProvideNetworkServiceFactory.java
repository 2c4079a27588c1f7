/*
 * Builds a NetworkService from five inputs: the Application, an IncrementDao, an IncrementRepo, a
 * GlobalIncrementsRepo and an integer app id. Each input comes from its own provider, and all of
 * them are handed to the module's provideNetworkService method. The constructor only stores the
 * providers. Nothing is resolved until get runs, so building this factory does not build any of
 * its inputs.
 */
package com.zallario.fapi.predictor.di;

import android.app.Application;

import com.zallario.fapi.predictor.db.dao.IncrementDao;
import com.zallario.fapi.predictor.network.NetworkService;
import com.zallario.fapi.predictor.repository.GlobalIncrementsRepo;
import com.zallario.fapi.predictor.repository.IncrementRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<IncrementRepo> incrementRepoProvider;

  private final Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  /**
   * The value is boxed here but is passed on as a primitive int, so this provider must not yield
   * null.
   */
  private final Provider<Integer> appIdProvider;

  public AppModule_ProvideNetworkServiceFactory(AppModule module, Provider<Application> appProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<IncrementRepo> incrementRepoProvider,
      Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider,
      Provider<Integer> appIdProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.incrementRepoProvider = incrementRepoProvider;
    this.globalIncrementsRepoProvider = globalIncrementsRepoProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public NetworkService get() {
    // All five providers are queried on each call, in the order written, before the module runs.
    // appIdProvider.get() is unboxed to int at this point, so a null value would throw before the
    // module is called.
    return provideNetworkService(module, appProvider.get(), incrementDaoProvider.get(), incrementRepoProvider.get(), globalIncrementsRepoProvider.get(), appIdProvider.get());
  }

  public static AppModule_ProvideNetworkServiceFactory create(AppModule module,
      Provider<Application> appProvider, Provider<IncrementDao> incrementDaoProvider,
      Provider<IncrementRepo> incrementRepoProvider,
      Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider,
      Provider<Integer> appIdProvider) {
    return new AppModule_ProvideNetworkServiceFactory(module, appProvider, incrementDaoProvider, incrementRepoProvider, globalIncrementsRepoProvider, appIdProvider);
  }

  public static NetworkService provideNetworkService(AppModule instance, Application app,
      IncrementDao incrementDao, IncrementRepo incrementRepo,
      GlobalIncrementsRepo globalIncrementsRepo, int appId) {
    // A null service from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideNetworkService(app, incrementDao, incrementRepo, globalIncrementsRepo, appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
