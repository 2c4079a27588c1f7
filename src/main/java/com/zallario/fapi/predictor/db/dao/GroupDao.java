/*
 * Room DAO for the groups table whose only own query, getData, hands every group row to the
 * inherited BaseDataDao1 logic.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.predictor.vo.model.Group;

import java.util.List;

/**
 * Data Access Object for groups.
 */
@Dao
public abstract class GroupDao extends BaseDataDao1<Group> {
    @Override
    @Query("SELECT * FROM groups")
    public abstract List<Group> getData();
}
