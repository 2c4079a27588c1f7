/*
 * Declares the queries for the config table of key/value rows. The whole table is read either as
 * LiveData or as a plain list. A single key can be looked up as a string, int or boolean config
 * object.
 */
package com.zallario.fapi.predictor.db.dao.config;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.predictor.db.dao.BaseDataDao1;
import com.zallario.fapi.predictor.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.predictor.vo.model.config.AppIntConfig;
import com.zallario.fapi.predictor.vo.model.config.AppStringConfig;
import com.zallario.fapi.predictor.vo.model.config.BaseConfig;

import java.util.List;

@Dao
public abstract class AppConfigDao extends BaseDataDao1<BaseConfig> {


    @Query("SELECT * FROM config")
    public abstract LiveData<List<BaseConfig>> getLiveAppConfig();

    @Override
    @Query("SELECT * FROM config")
    public abstract List<BaseConfig> getData();


    /**
     * Each typed lookup matches key_name exactly and keeps at most one row. With no match, the
     * LiveData holds null.
     */
    @Query("SELECT * FROM config WHERE `key_name` = :key LIMIT 1")
    public abstract LiveData<AppStringConfig> getStringConfig(String key);

    @Query("SELECT * FROM config WHERE `key_name` = :key LIMIT 1")
    public abstract LiveData<AppIntConfig> getIntConfig(String key);

    @Query("SELECT * FROM config WHERE `key_name` = :key LIMIT 1")
    public abstract LiveData<AppBooleanConfig> getBoolConfig(String key);

}
