/*
 * Creates a new AppModule through its no-argument constructor. The private constructor blocks
 * instances of this holder class.
 */
package com.zallario.fapi.predictor.di;

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
