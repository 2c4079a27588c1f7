/*
 * Rebuilds group standings from played fixtures, then fills knockout fixtures with the teams those
 * standings and results imply. calculate() runs calculateTable before predictCommands because the
 * second step reads the rows list that the first loads, ranks and saves. Standings are rebuilt
 * from zero and ranked per table. The third-placed rows are then ranked again into a separate
 * table, and the sorted group letters of its top rows select a list from thirdPlacesMap. Knockout
 * fixtures then take the winner or loser of their source matches, and both DAOs are written back.
 */
package com.zallario.fapi.predictor.viewmodels.calculation;

import android.util.SparseIntArray;

import com.zallario.fapi.predictor.db.dao.CommandDao;
import com.zallario.fapi.predictor.db.dao.FixtureDao;
import com.zallario.fapi.predictor.db.dao.TableRowDao;
import com.zallario.fapi.predictor.vo.model.Fixture;
import com.zallario.fapi.predictor.vo.model.TableRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class Calculator {

    /**
     * Round value that makes a knockout slot take the loser of its source match (prefix L) instead
     * of the winner (prefix W).
     */
    private static final int looserRound = 0;
    /**
     * Round passed to both fixture queries. Knockout fixtures at or below this round are skipped
     * when teams are filled in.
     */
    private static final int calculationRound = 4;

    /**
     * table_id of the table that holds the ranked third places. Its rows get no points or group
     * position here, and findTableRow ignores them.
     */
    public static final int thirdPlacesTable = 7;
    /**
     * Only rows of the third-places table at positions 1 to this value feed the thirdPlacesMap key
     * and the knockout assignments.
     */
    public static final int thirdPlacesCountToPromote = 4;

    private final FixtureDao fixtureDao;
    private final TableRowDao tableRowDao;
    private final CommandDao commandDao;

    /**
     * Each value holds four KnockPredict entries, filled in the constructor.
     */
    private final HashMap<String, List<KnockPredict>> thirdPlacesMap = new HashMap<>();

    /**
     * Loaded and sorted by calculateTable, then reused by predictCommands and the find helpers. It
     * is null until calculateTable has run.
     */
    private List<TableRow> rows;

    /**
     * Fills thirdPlacesMap with fifteen keys, one for each choice of four letters from A to F. Any
     * four distinct group letters in that range therefore have an entry.
     */
    public Calculator(FixtureDao fixtureDao, TableRowDao tableRowDao, CommandDao commandDao) {
        this.fixtureDao = fixtureDao;
        this.tableRowDao = tableRowDao;
        this.commandDao = commandDao;

        // key: sorted groups of the promoted third places
        thirdPlacesMap.put("ABCD", Arrays.asList(new KnockPredict('B', 'A'), new KnockPredict('C', 'D'), new KnockPredict('E', 'B'), new KnockPredict('F', 'C') ));
        thirdPlacesMap.put("ABCE", Arrays.asList(new KnockPredict('B', 'A'), new KnockPredict('C', 'E'), new KnockPredict('E', 'B'), new KnockPredict('F', 'C') ));
        thirdPlacesMap.put("ABCF", Arrays.asList(new KnockPredict('B', 'A'), new KnockPredict('C', 'F'), new KnockPredict('E', 'B'), new KnockPredict('F', 'C') ));

        thirdPlacesMap.put("ABDE", Arrays.asList(new KnockPredict('B', 'D'), new KnockPredict('C', 'E'), new KnockPredict('E', 'A'), new KnockPredict('F', 'B') ));
        thirdPlacesMap.put("ABDF", Arrays.asList(new KnockPredict('B', 'D'), new KnockPredict('C', 'F'), new KnockPredict('E', 'A'), new KnockPredict('F', 'B') ));

        thirdPlacesMap.put("ABEF", Arrays.asList(new KnockPredict('B', 'E'), new KnockPredict('C', 'F'), new KnockPredict('E', 'B'), new KnockPredict('F', 'A') ));

        thirdPlacesMap.put("ACDE", Arrays.asList(new KnockPredict('B', 'E'), new KnockPredict('C', 'D'), new KnockPredict('E', 'C'), new KnockPredict('F', 'A') ));
        thirdPlacesMap.put("ACDF", Arrays.asList(new KnockPredict('B', 'F'), new KnockPredict('C', 'D'), new KnockPredict('E', 'C'), new KnockPredict('F', 'A') ));

        thirdPlacesMap.put("ACEF", Arrays.asList(new KnockPredict('B', 'E'), new KnockPredict('C', 'F'), new KnockPredict('E', 'C'), new KnockPredict('F', 'A') ));

        thirdPlacesMap.put("ADEF", Arrays.asList(new KnockPredict('B', 'E'), new KnockPredict('C', 'F'), new KnockPredict('E', 'D'), new KnockPredict('F', 'A') ));

        thirdPlacesMap.put("BCDE", Arrays.asList(new KnockPredict('B', 'E'), new KnockPredict('C', 'D'), new KnockPredict('E', 'B'), new KnockPredict('F', 'C') ));
        thirdPlacesMap.put("BCDF", Arrays.asList(new KnockPredict('B', 'F'), new KnockPredict('C', 'D'), new KnockPredict('E', 'C'), new KnockPredict('F', 'B') ));

        thirdPlacesMap.put("BCEF", Arrays.asList(new KnockPredict('B', 'F'), new KnockPredict('C', 'E'), new KnockPredict('E', 'C'), new KnockPredict('F', 'B') ));

        thirdPlacesMap.put("BDEF", Arrays.asList(new KnockPredict('B', 'F'), new KnockPredict('C', 'E'), new KnockPredict('E', 'D'), new KnockPredict('F', 'B') ));

        thirdPlacesMap.put("CDEF", Arrays.asList(new KnockPredict('B', 'F'), new KnockPredict('C', 'E'), new KnockPredict('E', 'D'), new KnockPredict('F', 'C') ));
    }

    /**
     * predictCommands needs the rows and positions that calculateTable has just computed and
     * saved, so the order of these two calls matters.
     */
    public void calculate() {
        calculateTable();
        predictCommands();
    }

    private void calculateTable() {
        rows = tableRowDao.getAllTableRows();

        Timber.d("Rows before:%s", rows);

        // first set all rows to zero (reset value, all data will be recalculated)
        for (TableRow row : rows) {
            // Every counter is cleared before fixtures are replayed, so running calculate twice
            // gives the same totals instead of doubling them. position is not cleared here.
            row.matches_played = 0;
            row.wins = 0;
            row.draws = 0;
            row.losts = 0;
            row.goals_for = 0;
            row.goals_against = 0;
            row.points = 0;
        }

        List<Fixture> fixtures = fixtureDao.getFixturesToCalculate(calculationRound);

        for (Fixture match : fixtures) {
            // A negative score marks an unplayed fixture, which adds nothing, not even a played
            // match.
            if (match.local_score < 0 || match.visitor_score < 0)
                continue;

            // Both lookups return group-table rows, because findTableRow skips the third-places
            // table.
            TableRow lc_row = findTableRow(match.local_command);
            TableRow vc_row = findTableRow(match.visitor_command);

            if (match.local_score > match.visitor_score) {
                lc_row.wins = lc_row.wins + 1;
                vc_row.losts = vc_row.losts + 1;
            } else if (match.local_score < match.visitor_score) {
                lc_row.losts = lc_row.losts + 1;
                vc_row.wins = vc_row.wins + 1;
            } else {
                // draw
                lc_row.draws = lc_row.draws + 1;
                vc_row.draws = vc_row.draws + 1;
            }

            // Worked example: a 2-1 home result gives the local row a win, +2 for and +1 against,
            // and the visitor row a loss, +1 for and +2 against.
            lc_row.goals_for = lc_row.goals_for + match.local_score;
            vc_row.goals_for = vc_row.goals_for + match.visitor_score;

            lc_row.goals_against = lc_row.goals_against + match.visitor_score;
            vc_row.goals_against = vc_row.goals_against + match.local_score;

            lc_row.matches_played = lc_row.matches_played + 1;
            vc_row.matches_played = vc_row.matches_played + 1;
        }

        for (TableRow row : rows) {
            // Third-places rows are skipped; their points are copied from the ranked third-placed
            // group rows further down.
            if (row.table_id == thirdPlacesTable)
                continue;

            // Three points per win and one per draw, so 2 wins and 1 draw give 7.
            row.points = row.wins * 3 + row.draws * 1;
        }

        Timber.d("Rows after calc:%s", rows);

        // sort this table before placing teams to next placing
        TableComparator rowComparator = new TableComparator(rows, fixtures);
        // TableComparator receives the fixtures as well as the rows, and the resulting order
        // decides every position assigned below.
        Collections.sort(rows, rowComparator);

        //helper array for storing last position and place the next position to the lower one.
        SparseIntArray lastPositionInGroup = new SparseIntArray();

        for (TableRow row : rows) {
            if (row.table_id == thirdPlacesTable)
                continue;

            // SparseIntArray.get returns 0 for a table not seen yet, so the first row met for each
            // table_id gets position 1, the next gets 2, and so on in sorted order.
            row.position = lastPositionInGroup.get(row.table_id) + 1;
            lastPositionInGroup.put(row.table_id, row.position);
        }

        Timber.d("Rows after sort:%s", rows);

        // third places are on position 3
        List<TableRow> thirdPlaces = new ArrayList<>();
        for (TableRow row : rows) {
            if (row.table_id == thirdPlacesTable)
                continue;

            // Only the row at position 3 of each group table is collected, so only tables with at
            // least three rows contribute.
            if (row.position == 3) {
                thirdPlaces.add(row);
            }
        }

        Timber.d("ThirdPlaces:%s", thirdPlaces);

        // sort third places
        ThirdPlacesComparator thirdPlacesComparator = new ThirdPlacesComparator();
        // ThirdPlacesComparator puts the best candidate first, so list index 0 takes position 1 in
        // the third-places table.
        Collections.sort(thirdPlaces, thirdPlacesComparator);

        int thirdPlacePosition = 1;

        for (TableRow thirdPlace : thirdPlaces) {
            // The target row is found by its stored position, so the third-places table must
            // already hold rows at positions 1 to n, since the position loop above skips that
            // table. The target keeps its table_id while the command and stats are copied into it.
            TableRow row = findTableRowInTable(thirdPlacesTable, thirdPlacePosition);
            row.command_id = thirdPlace.command_id;
            row.position = thirdPlacePosition;
            row.matches_played = thirdPlace.matches_played;
            row.wins = thirdPlace.wins;
            row.draws = thirdPlace.draws;
            row.losts = thirdPlace.losts;
            row.goals_for = thirdPlace.goals_for;
            row.goals_against = thirdPlace.goals_against;
            row.points = thirdPlace.points;

            thirdPlacePosition++;
        }

        Timber.d("Rows at the end:%s", rows);

        // update all will take care about updating our modified rows instead of searching them by ID.
        tableRowDao.updateAll(rows);
    }

    private void predictCommands() {
        // Maps a fixture definition name, such as 1A, to the command id that should fill that
        // slot.
        HashMap<String, Integer> calculatedCommandsMap = new HashMap<>();
        KnockPredict knockPredict = null;

        List<Character> thirdPlacesCharList = new ArrayList<>();

        for (TableRow row : rows) {
            if (row.position < 1) // if job is not started there will be all at positions 0
                continue;

            // position (1)(A) is 1A command
            row.position_name = row.position + commandDao.getGroupName(row.command_id);

            // Example: a third-places row at position 2 whose command is in group C adds 'C' to
            // the key and, in this loop, is named 2C. The second loop replaces that name with the
            // command's group name, such as 3C.
            if (row.table_id == thirdPlacesTable && row.position <= thirdPlacesCountToPromote) {
                thirdPlacesCharList.add(commandDao.getGroupName(row.command_id).toCharArray()[0]);
            }
        }

        // Sorting makes the key independent of ranking order, so letters collected as C, A, E, B
        // become ABCE.
        Collections.sort(thirdPlacesCharList);

        Timber.d("thirdPlacesCharList:%s", thirdPlacesCharList);

        StringBuilder predictedThirdPlaces = new StringBuilder();
        for (Character c : thirdPlacesCharList) {
            predictedThirdPlaces.append(c);
        }

        Timber.d("predictedThirdPlaces:%s", predictedThirdPlaces.toString());

        // Null when the collected letters match no key, for example when fewer than four third
        // places have positions. In that case no third place is assigned below.
        List<KnockPredict> knockPredicts = thirdPlacesMap.get(predictedThirdPlaces.toString());

        Timber.d("knockPredicts:%s", knockPredicts);

        for (TableRow row : rows) {
            if (row.position < 1)
                continue;

            // Teams with no played match are not placed into knockouts.
            if (row.matches_played < 1)
                continue;

            if (row.table_id == thirdPlacesTable && row.position > thirdPlacesCountToPromote)
                continue;

            if (row.table_id != thirdPlacesTable && row.position > 2) // only two commands going to playoff from each table
                continue;

            if (row.table_id == thirdPlacesTable) {
                // The command's group row supplies the group-stage name, such as 3C, that the
                // KnockPredict entries are matched against.
                TableRow fromMainTable = findTableRow(row.command_id);

                if (fromMainTable != null) {
                    row.position_name = fromMainTable.position_name;

                    // Reset for every row so that a match found for an earlier row cannot carry
                    // over to this one.
                    knockPredict = null;

                    if (knockPredicts != null) {
                        for (KnockPredict p : knockPredicts) {
                            if (p.getThirdPlacePositionName().equals(row.position_name)) {
                                knockPredict = p;
                                break;
                            }
                        }
                    }

                    Timber.d("fromMainTable=%s; knockPredict:%s", fromMainTable, knockPredict);

                    // The command is stored under the KnockPredict's own position name, not under
                    // the third-place name.
                    if (knockPredict != null)
                        calculatedCommandsMap.put(knockPredict.getPositionName(), row.command_id);
                }
            } else {
                // Group winners and runners-up are stored under their own names, such as 1A and
                // 2B.
                calculatedCommandsMap.put(row.position_name, row.command_id);
            }
        }

        // Clears earlier predictions first, so slots that are absent from the map this time do not
        // keep old commands.
        fixtureDao.resetPredictedCommands();

        for (Map.Entry<String, Integer> entry : calculatedCommandsMap.entrySet()) {
            String key = entry.getKey();
            Integer command_id = entry.getValue();
            fixtureDao.setCalculatedCommands(key, command_id);
        }

        List<Fixture> knockoutsFixtures = fixtureDao.getFixturesToPredict(calculationRound);

        for (Fixture knockOutMatch : knockoutsFixtures) {
            // Only knockout fixtures past calculationRound are filled from their source matches.
            if (knockOutMatch.round <= calculationRound)
                continue;

            // definition names hold the id of the source match: W<id> is its winner, L<id> its loser
            String matchIdPrefix = knockOutMatch.round == looserRound ? "L" : "W";
            // Example: W49 with prefix W becomes 49, the id of the source match. replace removes
            // every occurrence of the prefix, and a name that is not an integer after that throws
            // NumberFormatException.
            int local_match_id = Integer.parseInt(knockOutMatch.lc_def_name.replace(matchIdPrefix, ""));
            int visitor_match_id = Integer.parseInt(knockOutMatch.vc_def_name.replace(matchIdPrefix, ""));

            // Sources are looked up in the same list being updated. A source fixture handled
            // earlier in this loop therefore passes on its new teams in the same pass, and list
            // order decides how far one call carries results forward.
            Fixture lc_match = getMatchById(knockoutsFixtures, local_match_id);
            Fixture vc_match = getMatchById(knockoutsFixtures, visitor_match_id);

            int lc_calculated_team_id = 9999; // placeholder id while the source match has no result
            int vc_calculated_team_id = 9999;

            // Both scores negative means the source match is unplayed, and only then does the slot
            // keep the placeholder.
            if (lc_match.local_score < 0 && lc_match.visitor_score < 0) {
                lc_calculated_team_id = 9999;
            } else if (lc_match.local_score == lc_match.visitor_score) {
                // On a level score the penalty counts decide: 1-1 with penalties 4-3 makes the
                // local side the winner, while equal penalty counts make the visitor side the
                // winner.
                if (lc_match.lc_p > lc_match.vc_p)
                    if (knockOutMatch.round == looserRound)
                        lc_calculated_team_id = lc_match.visitor_command;
                    else
                        lc_calculated_team_id = lc_match.local_command;
                else
                if (knockOutMatch.round == looserRound)
                    lc_calculated_team_id = lc_match.local_command;
                else
                    lc_calculated_team_id = lc_match.visitor_command;
            } else if (lc_match.local_score > lc_match.visitor_score) {
                // Example: a 2-1 result gives the local command to a W slot and the visitor
                // command to an L slot.
                if (knockOutMatch.round == looserRound)
                    lc_calculated_team_id = lc_match.visitor_command;
                else
                    lc_calculated_team_id = lc_match.local_command;
            } else {
                if (knockOutMatch.round == looserRound)
                    lc_calculated_team_id = lc_match.local_command;
                else
                    lc_calculated_team_id = lc_match.visitor_command;
            }

            // The visitor slot follows the same rules, applied to the visitor side's source match.
            if (vc_match.local_score < 0 && vc_match.visitor_score < 0) {
                vc_calculated_team_id = 9999;
            } else if (vc_match.local_score == vc_match.visitor_score) {
                if (vc_match.lc_p > vc_match.vc_p)
                    if (knockOutMatch.round == looserRound)
                        vc_calculated_team_id = vc_match.visitor_command;
                    else
                        vc_calculated_team_id = vc_match.local_command;
                else
                if (knockOutMatch.round == looserRound)
                    vc_calculated_team_id = vc_match.local_command;
                else
                    vc_calculated_team_id = vc_match.visitor_command;
            } else if (vc_match.local_score > vc_match.visitor_score) {
                if (knockOutMatch.round == looserRound)
                    vc_calculated_team_id = vc_match.visitor_command;
                else
                    vc_calculated_team_id = vc_match.local_command;
            } else {
                if (knockOutMatch.round == looserRound)
                    vc_calculated_team_id = vc_match.local_command;
                else
                    vc_calculated_team_id = vc_match.visitor_command;
            }

            // Both sides are overwritten on every pass, including with the placeholder when the
            // source match has no result.
            knockOutMatch.local_command = lc_calculated_team_id;
            knockOutMatch.visitor_command = vc_calculated_team_id;
        }

        // Writes back all fetched knockout fixtures, including the ones skipped above, which are
        // unchanged.
        fixtureDao.updateAll(knockoutsFixtures);
    }

    /**
     * Linear search by id that returns null when the id is not in the list.
     */
    private Fixture getMatchById(List<Fixture> knockoutsFixtures, int match_id) {
        for (Fixture fixture : knockoutsFixtures)
            if (fixture.id == match_id)
                return fixture;
        return null;
    }

    /**
     * Returns the first group-table row for the command, skipping the third-places table, or null
     * if there is none.
     */
    private TableRow findTableRow(int command_id) {
        for (TableRow row : rows)
            if (row.command_id == command_id && row.table_id != thirdPlacesTable)
                return row;
        return null;
    }

    /**
     * Returns the first row with the given table and position, or null if there is none.
     */
    private TableRow findTableRowInTable(int tableId, int position) {
        for (TableRow row : rows)
            if (row.table_id == tableId && row.position == position)
                return row;
        return null;
    }
}
