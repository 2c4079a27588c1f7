/*
 * Abstract DAO for `TableRow`, adding two list queries to the `BaseDao` operations.
 */
package com.zallario.fapi.predictor.db.dao;

import com.zallario.fapi.predictor.vo.model.TableRow;

import java.util.List;

public abstract class TableRowDao extends BaseDao<TableRow> {
    public abstract List<TableRow> getTablesPlaces(int place, List<Integer> tableIds);

    public abstract List<TableRow> getAllTableRows();
}
