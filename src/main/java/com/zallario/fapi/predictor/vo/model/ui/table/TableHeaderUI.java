/*
 * A table header row that carries no data and only reports the TH row kind.
 */
package com.zallario.fapi.predictor.vo.model.ui.table;

public class TableHeaderUI implements IsTableRow {
    @Override
    public int getType() {
        return TH;
    }
}
