/*
 * Room DAO for rounds that also lists them ordered by id and sets the current round in the context
 * table.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.predictor.vo.model.Round;

import java.util.List;

/**
 * Data Access Object for rounds.
 */
@Dao
public abstract class RoundDao extends BaseDataDao1<Round> {
    @Override
    @Query("SELECT * FROM rounds")
    public abstract List<Round> getData();

    @Query("SELECT * FROM rounds ORDER BY id")
    public abstract LiveData<List<Round>> getRounds();
    @Query("UPDATE context SET current_round = 0")
    abstract void resetCurrentRound();
    @Query("UPDATE context SET current_round = :round")
    abstract void setCurrentRound(int round);
    /**
     * Clears current_round to 0, then writes the new value only if it is positive: 0 or -3 leave
     * 0, while 5 leaves 5. Both updates apply to every context row.
     */
    public void setNewCurrentRound(int newCurrentRound) {
        this.resetCurrentRound();
        if (newCurrentRound > 0) {
            this.setCurrentRound(newCurrentRound);
        }
    }
}
