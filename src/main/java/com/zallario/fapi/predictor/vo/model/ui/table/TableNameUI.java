/*
 * A table name row holding its title text, which defaults to "", and reporting NAME.
 */
package com.zallario.fapi.predictor.vo.model.ui.table;

public class TableNameUI implements IsTableRow {
    public String name = "";

    @Override
    public int getType() {
        return NAME;
    }
}
