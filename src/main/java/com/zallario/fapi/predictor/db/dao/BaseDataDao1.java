/*
 * Keeps getData abstract while getDataWithSeason returns null for any season id.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.room.Dao;

import java.util.List;

@Dao
public abstract class BaseDataDao1<T> extends BaseDataDao<T> {

    @Override
    public abstract List<T> getData();
    @Override
    public List<T> getDataWithSeason(int season_id) {
        return null;
    }
}
