/*
 * Ranks rows across tables with no table split and no head-to-head. Points, goal difference, goals
 * for and wins sort descending, then metric ascending, then position ascending.
 */
package com.zallario.fapi.predictor.viewmodels.calculation

import com.zallario.fapi.predictor.vo.model.TableRow

import java.util.Comparator

class ThirdPlacesComparator : Comparator<TableRow> {

    override fun compare(obj1: TableRow, obj2: TableRow): Int {

        val nullResult: Int = nullSafeComparator(obj1, obj2)
        // A value of 2 from nullSafeComparator means both rows are present and comparison
        // continues.
        if (nullResult!=2) return nullResult

        var result = 0

        result = if (obj1.points > obj2.points) -1 else if (obj1.points < obj2.points) 1 else result


        if(result == 0){
            result = if (obj1.goalDifference > obj2.goalDifference) -1 else if (obj1.goalDifference < obj2.goalDifference) 1 else result
        }

        if(result == 0){
            result = if (obj1.goals_for > obj2.goals_for) -1 else if (obj1.goals_for < obj2.goals_for) 1 else result
        }

        if(result == 0){
            result = if (obj1.wins > obj2.wins) -1 else if (obj1.wins < obj2.wins) 1 else result
        }

        if(result == 0){
            // Metric runs opposite to the other keys: the row with the lower metric sorts first.
            result = if (obj1.metric > obj2.metric) 1 else if (obj1.metric < obj2.metric) -1 else result
        }

        return if(result == 0) obj1.position.compareTo(obj2.position) else result
    }

    private fun nullSafeComparator(one: Any?, two: Any?): Int {
        if (one == null && two == null)
            return 0
        if (one == null)
            return 1
        return if (two == null) -1 else 2
    }
}
