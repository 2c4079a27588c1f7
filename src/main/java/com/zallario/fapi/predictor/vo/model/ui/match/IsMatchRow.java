/*
 * Row kind codes, so that list code can tell match rows from day header rows.
 */
package com.zallario.fapi.predictor.vo.model.ui.match;

public interface IsMatchRow {
    int MATCH = 0;
    int DAY = 1;

    int getType();
}
