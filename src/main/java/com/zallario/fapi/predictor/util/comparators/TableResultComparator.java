/*
 * Sorts table rows by ascending position, placing a null row, or a row whose inner row is null,
 * after non-null ones. The helper returns 2 to mean that neither value is null and comparison
 * should go on, because its real results are only 0, 1 and -1.
 */
package com.zallario.fapi.predictor.util.comparators;

import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;

import java.util.Comparator;

public class TableResultComparator implements Comparator<TableRowUI> {

    @Override
    public int compare(TableRowUI obj1, TableRowUI obj2) {
        // null-safe check.
        int nullSafeComparison = nullSafeComparator(obj1, obj2);
        // Only a result other than 2 settles the order; for example, obj1 null and obj2 not null
        // gives 1, so obj1 sorts later.
        if (nullSafeComparison != 2){
            return nullSafeComparison;
        }

        nullSafeComparison = nullSafeComparator(obj1.row, obj2.row);
        if (nullSafeComparison != 2){
            return nullSafeComparison;
        }
        // If we reach a position where neither is null, then compare the positions.
        int position1 = obj1.row.position;
        int position2 = obj2.row.position;
        int comparison = 0;
        if (position1 < position2) {
            comparison = -1;
        } else if (position1 > position2) {
            comparison = 1;
        }
        return comparison;
    }

    private int nullSafeComparator(final Object one, final Object two) {
        if (one == null && two == null) {
            return 0;
        } else if (one == null) {
            return 1;
        } else if (two == null) {
            return -1;
        }
        return 2;
    }
}
