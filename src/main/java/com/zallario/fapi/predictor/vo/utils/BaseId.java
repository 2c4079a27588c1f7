/*
 * A plain holder for one integer baseId, with no behaviour.
 */
package com.zallario.fapi.predictor.vo.utils;

public class BaseId {
    public int baseId;
}
