/*
 * Outcome states: finished successfully, failed, or still loading data.
 */
package com.zallario.fapi.predictor.vo;

public enum Status {
    SUCCESS, ERROR, LOADING
}
