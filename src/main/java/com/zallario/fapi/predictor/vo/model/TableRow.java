/*
 * Holds one line of a standings table: its table and side ids, position, results, goals, points, a
 * metric, a color and a position name. equals matches on id only. isEqualTo compares every field
 * except position_name, so a change in any stat shows up as new content. getGoalDifference is
 * derived from the two goal counts.
 */
package com.zallario.fapi.predictor.vo.model;

import com.zallario.fapi.predictor.util.Objects;

public class TableRow extends BaseModel {
    public int id;
    public int table_id;
    public int command_id;
    public int position;
    public int matches_played;
    public int wins;
    public int draws;
    public int losts;
    public int goals_for;
    public int goals_against;
    public int points;
    public int metric;
    public String color;
    /**
     * Starts empty rather than null and is not part of isEqualTo, so changing it alone leaves
     * content equal.
     */
    public String position_name = "";

    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof TableRow)) {
            return false;
        }

        // cast
        TableRow tableRow = (TableRow) obj;

        // return check of the items
        return (id == tableRow.id);
    }

    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof TableRow)) {
            return false;
        }

        // cast
        TableRow tableRow = (TableRow) t;

        // return check of the items
        return ((id == tableRow.id) &&
                (command_id == tableRow.command_id) &&
                (table_id == tableRow.table_id) &&
                (position == tableRow.position) &&
                (matches_played == tableRow.matches_played) &&
                (wins == tableRow.wins) &&
                (draws == tableRow.draws) &&
                (losts == tableRow.losts) &&
                (goals_for == tableRow.goals_for) &&
                (goals_against == tableRow.goals_against) &&
                (points == tableRow.points) &&
                (metric == tableRow.metric) &&
                (Objects.equals(color, tableRow.color))
        );
    }

    /**
     * Goals scored minus conceded, e.g. 30 for and 18 against gives 12; negative when more are
     * conceded.
     */
    public int getGoalDifference() {
        return goals_for - goals_against;
    }

    @Override
    public String toString() {
        // Ends with a newline so a list of rows prints one row per line.
        return "TableRow:" + command_id + "; TableId=" + table_id + "; Position=" + position + "; Points=" + points + "\n";
    }
}
