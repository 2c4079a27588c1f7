/*
 * Declares the generic writes shared by the entity access classes: inserts replace rows on key
 * conflict, while delete and update act on existing rows.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(T object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<T> objects);

    @Delete
    public abstract void delete(T object);

    @Delete
    public abstract void deleteAll(List<T> objects);

    @Update
    public abstract void update(T object);

    @Update
    public abstract void updateAll(List<T> objects);

    @Transaction
    public void checkLists(List<T> new_rows, List<T> update_rows, List<T> delete_rows) {

        // Deletes run first, then inserts, then updates, so a row listed for update is written
        // after any new rows.
        deleteAll(delete_rows);
        insertAll(new_rows);
        updateAll(update_rows);

    }

}
