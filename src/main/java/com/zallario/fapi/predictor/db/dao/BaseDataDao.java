/*
 * Adds two read operations to the generic writes: all rows, and rows for a season id.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.room.Dao;

import java.util.List;

@Dao
public abstract class BaseDataDao<T> extends BaseDao<T> {

    public abstract List<T> getData();
    public abstract List<T> getDataWithSeason(int season_id);

}
