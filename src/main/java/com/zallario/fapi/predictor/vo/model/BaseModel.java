/*
 * Base for models that can compare by content through isEqualTo, apart from equals.
 */
package com.zallario.fapi.predictor.vo.model;

public abstract class BaseModel {
    public abstract boolean isEqualTo(BaseModel t);
}
