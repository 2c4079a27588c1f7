/*
 * Row kind codes that let list code tell a name row, a header row and a data row apart.
 */
package com.zallario.fapi.predictor.vo.model.ui.table;

public interface IsTableRow {
    int NAME = 0;
    int TH = 1;
    int ROW = 2;

    int getType();
}
