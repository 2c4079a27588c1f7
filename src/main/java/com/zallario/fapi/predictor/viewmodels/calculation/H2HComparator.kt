/*
 * Orders rows by points, then goal difference, then goals for, all descending. Every row that
 * compares equal on all three is recorded in tieCommands. TableComparator sorts a head-to-head
 * mini-table with it and treats any recorded tie as unresolved.
 */
package com.zallario.fapi.predictor.viewmodels.calculation

import com.zallario.fapi.predictor.vo.model.TableRow

import java.util.Comparator

class H2HComparator: Comparator<TableRow> {

    fun resetTieCommands() {
        tieCommands.clear()
    }

    /**
     * Each command_id is added at most once, and the list keeps growing across compare calls until
     * resetTieCommands clears it.
     */
    val tieCommands = mutableListOf<TableRow>()

    override fun compare(row1: TableRow, row2: TableRow): Int {

        val nullResult = nullSafeComparator(row1, row2)
        // nullSafeComparator returns 2 only when both rows are non-null; any other value is the
        // final answer.
        if (nullResult!=2) return nullResult

        var result = 0

        result = if (row1.points > row2.points) -1 else if (row1.points < row2.points) 1 else result

        if(result == 0){
            result = if (row1.goalDifference > row2.goalDifference) -1 else if (row1.goalDifference < row2.goalDifference) 1 else result
        }

        if(result == 0){
            result = if (row1.goals_for > row2.goals_for) -1 else if (row1.goals_for < row2.goals_for) 1 else result
        }

        if(result == 0){
            if(tieCommands.firstOrNull { it.command_id == row1.command_id} == null) tieCommands.add(row1)
            if(tieCommands.firstOrNull { it.command_id == row2.command_id} == null) tieCommands.add(row2)
            return 0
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
}
