/*
 * Integer view of a BaseConfig: value is kept as text, parsed on read.
 */
package com.zallario.fapi.predictor.vo.model.config;

public class AppIntConfig extends BaseConfig implements BaseAbstractConfig<Integer> {

    @Override
    public Integer getValue() {
        // Throws NumberFormatException if the stored text is null or not an integer.
        return Integer.valueOf(value);
    }

    @Override
    public void setValue(Integer value) {
        this.value = String.valueOf(value);
    }
}
