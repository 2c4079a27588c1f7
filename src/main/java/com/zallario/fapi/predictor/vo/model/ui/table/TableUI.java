/*
 * Brings a table together with its groups and UI rows and gives it heading and position text.
 * Equality follows the wrapped table.
 */
package com.zallario.fapi.predictor.vo.model.ui.table;

import android.content.Context;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.vo.model.BaseModel;
import com.zallario.fapi.predictor.vo.model.Group;
import com.zallario.fapi.predictor.vo.model.Table;

import java.util.List;

public class TableUI extends BaseModel {
    public Table table;
    public List<Group> group;
    public List<TableRowUI> rows;

    public String getTableName(Context context) {
        String name = "";
        // Only the first group's name is put into the Group format string. The result is "" when
        // group is null or empty.
        if (group != null && group.size() > 0) {
            name = String.format(context.getResources().getString(R.string.Group), group.get(0).name);
        }
        return name;
    }

    public String getDescriptionByPosition(Context context, int position) {
        // Only positions 1 and 2 get the promotion text; 0, negative numbers and 3 or more get "".
        if (position > 0 && position < 3) {
            return context.getResources().getString(R.string.PROMOTION);
        } else {
            return "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof TableUI && table.equals(((TableUI) obj).table);
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        return obj == this || obj instanceof TableUI && table.isEqualTo(((TableUI) obj).table);
    }
}
