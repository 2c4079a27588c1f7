/*
 * Declares the database reads for Table rows, together with a LiveData view that returns TableUI
 * objects instead of entities.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.predictor.vo.model.Table;
import com.zallario.fapi.predictor.vo.model.ui.table.TableUI;

import java.util.List;

public abstract class TableDao extends BaseDao<Table> {
    public abstract List<Table> getData();

    public abstract LiveData<List<TableUI>> getAllTables();
}
