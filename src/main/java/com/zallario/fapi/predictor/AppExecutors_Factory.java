package com.zallario.fapi.predictor;

import dagger.internal.Factory;

/**
 * Dagger factory for AppExecutors; it has no dependencies, so one shared factory instance is used.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    // Returns a new AppExecutors on every call. One instance is shared only if the component
    // caches the result.
    return newInstance();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }
}
