/*
 * Room queries over the fixtures table: LiveData reads that map rows to MatchRowUI for observers,
 * plain list reads that join the match day (and, for calculation, both sides' match commands) onto
 * each fixture, and writes that set scores, assign or clear command ids and reset every fixture.
 * setCalculatedCommands pairs the two command updates so one def_name reaches both the local and
 * the visitor side of the fixtures.
 */
package com.zallario.fapi.predictor.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.predictor.vo.model.Fixture;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

import java.util.List;

/**
 * Data Access Object for the fixtures.
 */
@Dao
public abstract class FixtureDao extends BaseDao<Fixture> {
    /**
     * Runs in one transaction and re-emits whenever the observed tables change; fixtures come
     * earliest match_date first.
     */
    @Transaction
    @Query("SELECT * FROM fixtures WHERE (match_day_id = :match_day_id) ORDER BY match_date ASC")
    public abstract LiveData<List<MatchRowUI>> getMatches(int match_day_id);

    /**
     * The inner join drops any fixture whose match_day_id has no match_days row; round_id and
     * description are read from the joined match day.
     */
    @Query("SELECT fixtures.fixture_id, fixtures.match_day_id, fixtures.match_date, fixtures.local_score, fixtures.visitor_score, fixtures.timestamp, fixtures.local_id, fixtures.visitor_id, fixtures.match_status, fixtures.local_penalties, fixtures.visitor_penalties, match_days.round_id, match_days.description FROM fixtures INNER JOIN match_days ON fixtures.match_day_id = match_days.match_day_id WHERE (fixtures.match_day_id = :match_day_id) ORDER BY match_date ASC")
    public abstract List<Fixture> getFixturesToPredict(int match_day_id);

    @Transaction
    @Query("SELECT * FROM fixtures ORDER BY match_date ASC")
    public abstract LiveData<List<MatchRowUI>> getAllMatches();

    @Transaction
    @Query("SELECT * FROM fixtures WHERE (fixtures.fixture_id = :fixture_id) LIMIT 1")
    public abstract LiveData<MatchRowUI> getFixture(int fixture_id);

    /**
     * Both joins on match_commands are inner, so a fixture whose local_commands_id or
     * visitor_commands_id is NULL, as after resetPredictedCommands, is left out; only fixtures
     * with both sides set are returned.
     */
    @Query("SELECT fixtures.fixture_id, fixtures.match_day_id, fixtures.match_date, fixtures.local_score, fixtures.visitor_score, fixtures.timestamp, fixtures.local_id, fixtures.visitor_id, fixtures.match_status, local_commands.match_commands as local_commands, visitor_commands.match_commands as visitor_commands, fixtures.local_penalties, fixtures.visitor_penalties, match_days.round_id, match_days.description FROM fixtures INNER JOIN match_days ON fixtures.match_day_id = match_days.match_day_id INNER JOIN match_commands AS local_commands ON fixtures.local_commands_id = local_commands.match_commands_id INNER JOIN match_commands AS visitor_commands ON fixtures.visitor_commands_id = visitor_commands.match_commands_id WHERE (fixtures.match_day_id = :match_day_id) ORDER BY match_date ASC")
    public abstract List<Fixture> getFixturesToCalculate(int match_day_id);

    @Query("UPDATE fixtures SET local_score = :local_score, visitor_score = :visitor_score, local_penalties = :local_penalties, visitor_penalties = :visitor_penalties WHERE fixture_id = :fixture_id")
    public abstract void setNewScoresForMatch(int fixture_id, int local_score, int visitor_score, int local_penalties, int visitor_penalties);

    /**
     * Updates every fixture whose local_id equals def_name, not a single fixture.
     */
    @Query("UPDATE fixtures SET local_commands_id = :command_id WHERE (local_id = :def_name)")
    public abstract void setCalculatedLocalCommands(String def_name, int command_id);

    @Query("UPDATE fixtures SET visitor_commands_id = :command_id WHERE (visitor_id = :def_name)")
    public abstract void setCalculatedVisitorCommands(String def_name, int command_id);

    @Query("SELECT * FROM fixtures")
    public abstract List<Fixture> getFixtures();

    /**
     * Applies to every row: scores and penalties go to -1 and the status goes back to 'SCHEDULED'.
     */
    @Query("UPDATE fixtures SET local_score = -1, visitor_score = -1, local_penalties = -1, visitor_penalties = -1, match_status = 'SCHEDULED'")
    public abstract void resetScores();

    @Query("UPDATE fixtures SET local_commands_id = NULL, visitor_commands_id = NULL")
    public abstract void resetPredictedCommands();

    /**
     * Sets command_id on every fixture where def_name is the local side and on every one where it
     * is the visitor side; a fixture with def_name on neither side is untouched.
     */
    public void setCalculatedCommands(@NonNull String  def_name, int command_id) {
        this.setCalculatedLocalCommands(def_name,command_id);
        this.setCalculatedVisitorCommands(def_name,command_id);
    }
}
