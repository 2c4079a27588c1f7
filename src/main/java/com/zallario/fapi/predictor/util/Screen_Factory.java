package com.zallario.fapi.predictor.util;

import dagger.internal.Factory;

/**
 * Dagger factory for Screen; it has no dependencies, so one shared factory instance is used.
 */
public final class Screen_Factory implements Factory<Screen> {
  /**
   * One factory suffices, yet each get() still builds a new Screen; sharing one instance happens
   * outside this class.
   */
  private static final Screen_Factory INSTANCE = new Screen_Factory();

  @Override
  public Screen get() {
    return newInstance();
  }

  public static Screen_Factory create() {
    return INSTANCE;
  }

  public static Screen newInstance() {
    return new Screen();
  }
}
