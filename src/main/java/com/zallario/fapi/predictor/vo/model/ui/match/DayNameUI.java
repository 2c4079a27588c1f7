/*
 * A day header row in a match list. It shows its date's day string, or "" when no date is set, and
 * reports DAY.
 */
package com.zallario.fapi.predictor.vo.model.ui.match;

import com.zallario.fapi.predictor.vo.model.converters.BaseDate;

public class DayNameUI implements IsMatchRow {
    public BaseDate baseDate;

    public String getDayName() {
        return baseDate != null ? baseDate.getDayString() : "";
    }

    @Override
    public int getType() {
        return DAY;
    }
}
