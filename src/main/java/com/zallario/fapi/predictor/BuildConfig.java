package com.zallario.fapi.predictor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallario.fapi.predictor.euro2020";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "euro2020";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.2.1";
}
