/*
 * Static app-wide settings plus two helpers: one reads the device language, the other unwraps a
 * config entry or falls back to a default.
 */
package com.zallario.fapi.predictor;

import com.zallario.fapi.predictor.vo.model.config.BaseAbstractConfig;

import java.util.Locale;

public class Config {

  public static final String default_lang = "en";

  public static String privacy_url = "https://app-privacy.example/privacy";

  public static int updateTime = 8200;
  public static int api_version = 1;
  public static String NETWORK_TAG = "NetworkLogs";

  public static boolean noLogos;

  public static String getCurrentLocale() {

    return Locale.getDefault().getLanguage();
  }

  /**
   * Falls back only when config itself is null; a non-null config whose value is null still yields
   * null.
   */
  public static <T> T getValueFromConfig(BaseAbstractConfig<T> config, T defaultVal) {
    if (config != null) {
      return config.getValue();
    }

    return defaultVal;
  }
}
