package com.zallario.fapi.predictor.vo.model.config;

/**
 * Config whose string value holds a boolean.
 */
public class AppBooleanConfig extends BaseConfig implements BaseAbstractConfig<Boolean> {

    @Override
    public Boolean getValue() {
        // Only "true", in any case, gives true; null or other text gives false.
        return Boolean.valueOf(value);
    }

    /**
     * Round trip: true is stored as "true" and reads back true; null is stored as "null" and reads
     * back false.
     */
    @Override
    public void setValue(Boolean value) {
        // A null argument is stored as the text "null".
        this.value = String.valueOf(value);
    }
}
