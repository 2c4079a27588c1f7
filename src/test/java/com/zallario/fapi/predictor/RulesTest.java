/*
 * Checks, under Robolectric, the rules that sync and the table predictions rely on: how Functions
 * splits stored and fresh Increment lists, how ApiResponse turns a Base64 JSON body into BaseData
 * or null, and how TableComparator orders teams level on points. The database tests build a fresh
 * in-memory Room database seeded by AppDatabase.onCreateCallback, enter scores with
 * setNewScoresForMatch, run Calculator.calculate, then read positions and knockout teams back
 * through the DAOs. Each such test owns its database and closes it at the end, so no data passes
 * between tests.
 */
package com.zallario.fapi.predictor;

import android.net.ConnectivityManager;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.Room;

import com.zallario.fapi.predictor.api.ApiResponse;
import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.util.ConnectivityMonitor;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.viewmodels.calculation.Calculator;
import com.zallario.fapi.predictor.viewmodels.calculation.TableComparator;
import com.zallario.fapi.predictor.vo.model.Fixture;
import com.zallario.fapi.predictor.vo.model.Group;
import com.zallario.fapi.predictor.vo.model.Increment;
import com.zallario.fapi.predictor.vo.model.TableRow;
import com.zallario.fapi.predictor.vo.network.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules that sync and the predictions rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static Increment increment(String name, int value) {
        Increment increment = new Increment();
        increment.name = name;
        increment.value = value;
        return increment;
    }

    /**
     * Encodes the way the SyncTest server does: UTF-8 bytes in Base64.DEFAULT, which wraps lines
     * at 76 characters and ends with a newline, so getBody has to accept wrapped input for longer
     * bodies such as the one below.
     */
    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    @Test
    public void listDiffsSplitFreshRowsIntoInsertsUpdatesAndDeletes() {
        // Stored a, b, c against fresh b (unchanged), c (value 1 to 2) and d (new): d is to
        // insert, c to update with the fresh value, a to delete, and b, equal on both sides,
        // appears in no list.
        List<Increment> db = List.of(increment("a", 1), increment("b", 1), increment("c", 1));
        List<Increment> fresh = List.of(increment("b", 1), increment("c", 2), increment("d", 1));

        // Comparing with a newly built Increment passes only if Increment equality goes by content
        // rather than identity.
        assertEquals(List.of(increment("d", 1)), Functions.getToInsertList(db, fresh));
        List<Increment> updates = Functions.getToUpdateList(db, fresh);
        assertEquals(1, updates.size());
        assertEquals("c", updates.get(0).name);
        assertEquals(2, updates.get(0).value);
        assertEquals(List.of(increment("a", 1)), Functions.getToDeleteList(db, fresh));
    }

    @Test
    public void aServerBodyIsBase64Json() {
        // cache_inc and the data list come from the decoded JSON; getBody takes the element class
        // so the list holds Increments.
        BaseData<Increment> body = new ApiResponse(encode("{\"cache_inc\": 3, \"data\": [{\"name\": \"ads\", \"value\": 2}]}"))
                .getBody(Increment.class);
        assertEquals(3, body.cache_inc);
        assertEquals("ads", body.data.get(0).name);
        assertEquals(2, body.data.get(0).value);
    }

    @Test
    public void anEmptyOrBrokenBodyGivesNoData() {
        // An empty string, null and truncated JSON each have to yield null rather than throw, or
        // the test fails on the exception.
        assertNull(new ApiResponse("").getBody(Increment.class));
        assertNull(new ApiResponse(null).getBody(Increment.class));
        assertNull(new ApiResponse(encode("{\"cache_inc\": [")).getBody(Increment.class));
    }

    /**
     * Every row sits in table 1 with 2 matches played; the team id doubles as the row id so the
     * rows stay distinct.
     */
    private static TableRow row(int command, int points, int goalsFor, int goalsAgainst) {
        TableRow row = new TableRow();
        row.id = command;
        row.command_id = command;
        row.table_id = 1;
        row.matches_played = 2;
        row.points = points;
        row.goals_for = goalsFor;
        row.goals_against = goalsAgainst;
        return row;
    }

    private static Fixture fixture(int local, int visitor, int localScore, int visitorScore) {
        Fixture fixture = new Fixture();
        fixture.local_command = local;
        fixture.visitor_command = visitor;
        fixture.local_score = localScore;
        fixture.visitor_score = visitorScore;
        return fixture;
    }

    @Test
    public void headToHeadRanksLevelTeamsBeforeGoalDifference() {
        // 1 and 2 both have 4 points; 2 has the better goal difference, but 1 won their match.
        TableRow one = row(1, 4, 1, 0);
        TableRow two = row(2, 4, 5, 1);
        TableRow three = row(3, 1, 0, 5);
        List<Fixture> fixtures = List.of(fixture(1, 2, 1, 0), fixture(1, 3, 0, 0), fixture(2, 3, 5, 0));
        // The rows start in reverse order so the sort has to move each of them; the comparator
        // gets the same rows plus all fixtures, which the head-to-head step needs.
        List<TableRow> rows = new ArrayList<>(List.of(three, two, one));

        rows.sort(new TableComparator(rows, fixtures));

        // Expected: 1 (4 points, +1) ahead of 2 (4 points, +4) by the 1:0 win, then 3 with 1
        // point; goal difference alone would have put 2 first.
        assertEquals(List.of(one, two, three), rows);
    }

    @Test
    public void levelPointsWithoutAHeadToHeadWinnerGoByGoalDifference() {
        TableRow one = row(1, 4, 1, 0);
        TableRow two = row(2, 4, 5, 1);
        // Their only match ended 1:1, so head-to-head cannot split them and 2's difference of +4
        // beats 1's +1.
        List<Fixture> fixtures = List.of(fixture(1, 2, 1, 1));
        List<TableRow> rows = new ArrayList<>(List.of(one, two));

        rows.sort(new TableComparator(rows, fixtures));

        assertEquals(List.of(two, one), rows);
    }

    private static AppDatabase seededDatabase() {
        // The callback seeds the data the group and calculator tests read; allowMainThreadQueries
        // is needed because Robolectric runs the test body on the main thread, where Room
        // otherwise rejects queries.
        return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .addCallback(AppDatabase.onCreateCallback).allowMainThreadQueries().build();
    }

    @Test
    public void theGroupsAreReadFromTheirOwnTable() {
        AppDatabase db = seededDatabase();
        List<Group> groups = db.getGroupDao().getData();
        // The seeded table holds seven groups, in order from "A" to "3rd".
        assertEquals(7, groups.size());
        assertEquals("A", groups.get(0).name);
        assertEquals("3rd", groups.get(6).name);
        db.close();
    }

    @Test
    public void aConnectivityMonitorMadeForARunningOwnerListensAtOnce() {
        // setup() takes the activity through create, start and resume, so the owner is already
        // running when the monitor is built.
        LifecycleOwner owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listener returns Unit.INSTANCE as the Kotlin function type requires; this test only
        // counts registrations.
        new ConnectivityMonitor(RuntimeEnvironment.getApplication(), owner, connected -> Unit.INSTANCE);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Exactly one network callback must be registered right after construction, with no
        // further lifecycle event.
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
    }

    @Test
    public void eachGroupKeepsItsHeadToHeadAmongTheOtherGroupsRows() {
        AppDatabase db = seededDatabase();
        // group B: Finland and Russia have 4 points each, and Finland beat Russia 3:2
        int[][] scores = {{3, 1, 1}, {4, 3, 3}, {15, 3, 2}, {16, 0, 1}, {27, 3, 1}, {28, 0, 1},
                // group A
                {1, 3, 1}, {13, 0, 0}, {25, 1, 0}};
        // Each row is fixture id, local score, visitor score; the last two arguments, the penalty
        // scores, stay 0.
        for (int[] score : scores) {
            db.getFixtureDao().setNewScoresForMatch(score[0], score[1], score[2], 0, 0);
        }
        // One calculate call updates the tables of every group, so group A's results are worked
        // out alongside group B's.
        new Calculator(db.getFixtureDao(), db.getTableRowDao(), db.getCommandDao()).calculate();

        Map<Integer, Integer> positions = new HashMap<>();
        for (TableRow row : db.getTableRowDao().getAllTableRows()) {
            // Table 2 holds group B's rows; positions maps team id to the position calculate
            // wrote.
            if (row.table_id == 2) {
                positions.put(row.command_id, row.position);
            }
        }
        // Finland 318, Russia 952
        assertEquals(2, (int) positions.get(318));
        assertEquals(3, (int) positions.get(952));
        db.close();
    }

    @Test
    public void knockoutsAreFilledFromTheGroupsAndTheWinners() {
        AppDatabase db = seededDatabase();
        Calculator calculator = new Calculator(db.getFixtureDao(), db.getTableRowDao(), db.getCommandDao());
        for (Fixture fixture : db.getFixtureDao().getFixtures()) {
            // Only rounds 1 to 3 get results, taken from GroupScores; later rounds are left
            // unplayed.
            if (fixture.round <= 3) {
                int[] score = GroupScores.score(fixture.local_command, fixture.visitor_command);
                db.getFixtureDao().setNewScoresForMatch(fixture.id, score[0], score[1], 0, 0);
            }
        }
        calculator.calculate();

        Map<Integer, Fixture> fixtures = byId(db.getFixtureDao().getFixtures());
        // 1A against 2C
        assertEquals(314, fixtures.get(37).local_command);
        assertEquals(317, fixtures.get(37).visitor_command);
        // the third places of C, D, E and F go on: "CDEF" sends 3F against 1B, 3D against 1E
        assertEquals(290, fixtures.get(39).local_command);
        assertEquals(269, fixtures.get(39).visitor_command);
        assertEquals(296, fixtures.get(43).visitor_command);
        // no round-of-16 result yet: the quarter-final has no teams
        assertEquals(9999, fixtures.get(45).local_command);

        // 41 won at home, 42 level and won by the visitor on penalties
        db.getFixtureDao().setNewScoresForMatch(41, 2, 1, 0, 0);
        db.getFixtureDao().setNewScoresForMatch(42, 1, 1, 3, 4);
        // The same Calculator runs again, so this second call has to pick up the new results for
        // 41 and 42.
        calculator.calculate();

        fixtures = byId(db.getFixtureDao().getFixtures());
        // The home win in 41 puts its local team in 45's local slot; the penalty win in 42 puts
        // its visitor in 45's visitor slot.
        assertEquals(fixtures.get(41).local_command, fixtures.get(45).local_command);
        assertEquals(fixtures.get(42).visitor_command, fixtures.get(45).visitor_command);
        db.close();
    }

    private static Map<Integer, Fixture> byId(List<Fixture> fixtures) {
        // Ids are taken as unique; a repeated id would keep the last fixture with it.
        Map<Integer, Fixture> byId = new HashMap<>();
        for (Fixture fixture : fixtures) {
            byId.put(fixture.id, fixture);
        }
        return byId;
    }
}
