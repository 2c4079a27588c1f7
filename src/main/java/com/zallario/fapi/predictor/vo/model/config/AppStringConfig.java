package com.zallario.fapi.predictor.vo.model.config;

/**
 * Config whose value is used as plain text.
 */
public class AppStringConfig extends BaseConfig implements BaseAbstractConfig<String> {

    /**
     * The stored text is returned as is, null included, with no parsing.
     */
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
