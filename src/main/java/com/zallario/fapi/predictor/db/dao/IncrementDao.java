/*
 * Room DAO for increments rows keyed by str_key, with a transactional batch sync that can also
 * rewrite one global increment.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.predictor.vo.model.Increment;

import java.util.List;

@Dao
public abstract class IncrementDao extends BaseDao<Increment> {
    @Query("SELECT * FROM increments")
    public abstract LiveData<List<Increment>> getLiveIncrements();

    /**
     * Applies the three lists, then writes globalIncrement as a full-row update; a null
     * globalIncrement skips only that last step.
     */
    @Transaction
    public void checkListsWithGlobal(List<Increment> new_rows, List<Increment> update_rows, List<Increment> delete_rows, Increment globalIncrement) {
        this.checkLists(new_rows, update_rows, delete_rows);
        if (globalIncrement != null) {
            this.update(globalIncrement);
        }
    }

    /**
     * Inserts, then updates, then deletes; updated rows change only value, leaving saved_value as
     * stored.
     */
    @Override
    @Transaction
    public void checkLists(List<Increment> new_rows, List<Increment> update_rows, List<Increment> delete_rows) {
        insertAll(new_rows);

        for (Increment row : update_rows) {
            updateIncrement(row.name, row.value);
        }

        deleteAll(delete_rows);
    }

    @Query("SELECT * FROM increments")
    public abstract List<Increment> getIncrements();

    @Query("UPDATE increments SET value = :value  WHERE str_key = :name")
    public abstract void updateIncrement(String name, int value);

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM increments WHERE `str_key` = :str_key")
    public abstract Increment getIncrement(String str_key);
}
