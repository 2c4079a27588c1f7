/*
 * Room data access object for ad_names, declaring the query that loads every row as AdName
 * objects; the other operations come from BaseDataDao1.
 */
package com.zallario.fapi.predictor.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.predictor.db.dao.BaseDataDao1;
import com.zallario.fapi.predictor.vo.model.names.AdName;

import java.util.List;

@Dao
public abstract class AdsNamesDao extends BaseDataDao1<AdName> {

    @Override
    @Query("SELECT * FROM ad_names")
    public abstract List<AdName> getData();

}
