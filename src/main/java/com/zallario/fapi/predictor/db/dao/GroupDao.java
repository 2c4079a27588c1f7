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
    /**
     * Reads from the rounds table, not groups, and the generated reader fills only id.
     */
    @Override
    @Query("SELECT * FROM rounds")
    public abstract List<Group> getData();
}
