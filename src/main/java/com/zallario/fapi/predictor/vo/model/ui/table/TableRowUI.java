/*
 * One standings row, with the command list used to find its command's name and a colour based on
 * position. getCommand matches row.command_id against commandSelectList. getColor picks grey, blue
 * or green from the position and from whether the row belongs to Calculator's third-places table.
 */
package com.zallario.fapi.predictor.vo.model.ui.table;

import android.content.Context;
import android.graphics.Color;

import com.zallario.fapi.predictor.vo.model.BaseModel;
import com.zallario.fapi.predictor.vo.model.Command;
import com.zallario.fapi.predictor.vo.model.TableRow;
import com.zallario.fapi.predictor.viewmodels.calculation.Calculator;

import java.util.List;

public class TableRowUI extends BaseModel implements IsTableRow {
    public TableRow row;
    public String description = "";
    public List<Command> commandSelectList;

    /**
     * Returns the first matching command, or null. row and commandSelectList must be non-null.
     */
    public Command getCommand() {
        Command cmd = null;
        for (Command command : commandSelectList) {
            if (command.id == row.command_id) {
                cmd = command;
                break;
            }
        }
        return cmd;
    }

    public String getCommandName(Context context) {
        Command cmd = getCommand();
        if (cmd != null) {
            return cmd.getName(context);
        }
        return "";
    }

    public int getColor() {
        int color = Color.parseColor("#757575"); // defColor
        // The order of checks matters. Position 3 in a regular table is blue. In the third-places
        // table, positions up to thirdPlacesCountToPromote are green. Any other position below 3
        // is green. In a regular table, position 2 is green and position 4 grey. In the
        // third-places table with a count of 4, position 3 is green and position 5 grey.
        if (row.position == 3 && row.table_id != Calculator.thirdPlacesTable) {
            color = Color.parseColor("#039BE5");
        } else if (row.table_id == Calculator.thirdPlacesTable && row.position <= Calculator.thirdPlacesCountToPromote) {
            color = Color.parseColor("#43A047"); // prom
        } else if (row.position < 3) {
            color = Color.parseColor("#43A047"); // prom
        }
        return color;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof TableRowUI && row.equals(((TableRowUI) obj).row);
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        return obj == this || obj instanceof TableRowUI && row.isEqualTo(((TableRowUI) obj).row);
    }

    @Override
    public int getType() {
        return ROW;
    }
}
