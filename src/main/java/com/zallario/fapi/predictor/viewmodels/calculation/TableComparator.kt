/*
 * Sorts group table rows into standings, with head-to-head results as the tiebreak after points.
 * For two rows level on points, checkH2H has findH2H rebuild a mini-table of every team on those
 * points, counting only the fixtures among them. It sorts that mini-table with a fresh
 * H2HComparator and uses the order only if no full tie was found.
 */
package com.zallario.fapi.predictor.viewmodels.calculation

import com.zallario.fapi.predictor.vo.model.Fixture
import com.zallario.fapi.predictor.vo.model.TableRow

import java.util.Comparator

/**
 * Orders rows by table, then points, then head-to-head, then goal difference, goals for, wins, a
 * lower metric, and finally position.
 */
class TableComparator(
    private val tableRows: List<TableRow>,
    private val fixtures: List<Fixture>
) : Comparator<TableRow> {

      override fun compare(obj1: TableRow, obj2: TableRow): Int {

        val nullResult: Int = nullSafeComparator(obj1, obj2)
        if (nullResult!=2) return nullResult

        // Rows of different tables keep apart, so each table is ordered by its own rules.
        if (obj1.table_id != obj2.table_id) return if (obj1.table_id > obj2.table_id) 1 else -1

        var result = 0

        // Higher points sort first; the keys below are tried only while result is still 0.
        result = if (obj1.points > obj2.points) -1 else if (obj1.points < obj2.points) 1 else result

        //H2H
        if (result == 0 && obj1.matches_played > 0 && obj2.matches_played > 0)
            result = checkH2H(obj1, obj2)

        if (result == 0) {
            result =
                if (obj1.goalDifference > obj2.goalDifference) -1 else if (obj1.goalDifference < obj2.goalDifference) 1 else result
        }
        if (result == 0) {
            result =
                if (obj1.goals_for > obj2.goals_for) -1 else if (obj1.goals_for < obj2.goals_for) 1 else result
        }
        if (result == 0) {
            result =
                if (obj1.wins > obj2.wins) -1 else if (obj1.wins < obj2.wins) 1 else result
        }

        if (result == 0) {
            result =
                if (obj1.metric > obj2.metric) 1 else if (obj1.metric < obj2.metric) -1 else result
        }

        // Position is the last tiebreak, ascending, so fully equal rows keep their stored order.
        return if (result == 0) obj1.position.compareTo(obj2.position) else result
    }

    /**
     * Returns 0 whenever the mini-table cannot separate the two, so goal difference and the later
     * keys decide. obj1.points stands for both rows because this runs only when their points are
     * equal.
     */
    private fun checkH2H(obj1: TableRow, obj2: TableRow): Int {
        var result =0
        val h2hTeams = findH2H(obj1.table_id, obj1.points)
        val h2hComparator = H2HComparator()
        h2hComparator.resetTieCommands()
        h2hTeams.sortWith(h2hComparator)

        if(h2hTeams.size >= 2) {
            // Any tie in the mini-table, even one between two other teams, leaves the result at 0.
            if(h2hComparator.tieCommands.isEmpty()){
                val h2hRow1 = h2hTeams.firstOrNull{it.command_id == obj1.command_id}
                val h2hRow2 = h2hTeams.firstOrNull{it.command_id == obj2.command_id}
                if(h2hRow1 != null && h2hRow2 != null){
                    // Example: A and B are both on 4 points and A beat B 2-1 in their only
                    // meeting. A gets 3 mini points and B gets 0, so A is at index 0 and
                    // compare(A, B) returns -1.
                    result = if (h2hTeams.indexOf(h2hRow1) >= h2hTeams.indexOf(h2hRow2) ) 1 else -1
                }
            }
        }

        return result

    }

    private fun nullSafeComparator(one: Any?, two: Any?): Int {
        if (one == null && two == null)
            return 0
        if (one == null)
            return 1
        return if (two == null) -1 else 2
    }



    /**
     * Copies id, command_id and table_id of each matching row into a new TableRow with zeroed
     * stats, so rows in tableRows are not changed here. notInclude drops those command ids.
     */
    private fun findH2H(tableId: Int, points: Int, notInclude: List<Int> = emptyList()) : MutableList<TableRow>{
        val items = mutableListOf<TableRow>()

        tableRows.filter { it.table_id == tableId && it.points == points && !notInclude.contains(it.command_id) }.forEach {
            items.add(TableRow().apply {
                id = it.id
                command_id = it.command_id
                table_id = it.table_id
                matches_played = 0
                wins = 0
                draws = 0
                losts = 0
                goals_for = 0
                goals_against = 0
                this.points = 0
            })
        }

        fixtures.forEach { fixture ->
            if (fixture.local_score >= 0 && fixture.visitor_score >= 0) {
                // Only fixtures whose two teams are both in the mini-table add to it.
                items.firstOrNull { it.command_id == fixture.local_command }?.let { localTeam ->
                    items.firstOrNull { it.command_id == fixture.visitor_command }?.let { visitorTeam ->
                        when {
                            fixture.local_score > fixture.visitor_score -> {
                                localTeam.wins = localTeam.wins + 1
                                visitorTeam.losts = visitorTeam.losts + 1
                            }
                            fixture.local_score < fixture.visitor_score -> {
                                localTeam.losts = localTeam.losts + 1
                                visitorTeam.wins = visitorTeam.wins + 1
                            }
                            else -> {
                                localTeam.draws = localTeam.draws + 1
                                visitorTeam.draws = visitorTeam.draws + 1
                            }
                        }

                        localTeam.goals_for = localTeam.goals_for + fixture.local_score
                        visitorTeam.goals_for = visitorTeam.goals_for + fixture.visitor_score
                        localTeam.goals_against = localTeam.goals_against + fixture.visitor_score
                        visitorTeam.goals_against = visitorTeam.goals_against + fixture.local_score

                        localTeam.matches_played = localTeam.matches_played + 1
                        visitorTeam.matches_played = visitorTeam.matches_played + 1
                    }
                }
            }
        }

        items.forEach {
            // Mini-table points are 3 per win and 1 per draw, e.g. 1 win and 1 draw give 4.
            it.points = (it.wins * 3) + it.draws
        }

        return items
    }
}
