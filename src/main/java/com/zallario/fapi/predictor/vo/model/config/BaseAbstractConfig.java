/*
 * Typed get and set contract for a config value of type ConfigType.
 */
package com.zallario.fapi.predictor.vo.model.config;

public interface BaseAbstractConfig<ConfigType> {
    ConfigType getValue ();
    void setValue (ConfigType value);
}
