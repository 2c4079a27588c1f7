/*
 * Wraps one fixture together with the candidate local and visitor command lists and derives
 * display values from them. The command getters find the entry whose id equals the fixture's
 * local_command or visitor_command. The name getters fall back to the fixture's default names when
 * that lookup gives no name. Score colours and the bracketed score text come from the fixture's
 * scores and round. Equality follows the wrapped fixture.
 */
package com.zallario.fapi.predictor.vo.model.ui.match;

import android.content.Context;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.vo.model.BaseModel;
import com.zallario.fapi.predictor.vo.model.Command;
import com.zallario.fapi.predictor.vo.model.Fixture;

import java.util.List;

public class MatchRowUI extends BaseModel implements IsMatchRow {
    public Fixture match;
    public List<Command> lc_command;
    public List<Command> vc_command;

    /**
     * Start time uses the 24-hour "HH:mm" pattern, and is "" when there is no start date.
     */
    public String getMatchStartTime() {
        return match.start_date != null ? match.start_date.getDayString("HH:mm") : "";
    }

    /**
     * Linear scan that returns the first command with a matching id, or null if none matches.
     * match and lc_command must be non-null.
     */
    public Command getLocalCommand() {
        Command cmd = null;
        for (Command command : lc_command) {
            if (command.id == match.local_command) {
                cmd = command;
                break;
            }
        }
        return cmd;
    }

    /**
     * Uses the command's name first. When that is empty, because there is no command or its name
     * is blank, it uses lc_def_name if that is non-empty. Otherwise it returns "".
     */
    public String getLocalCommandName(Context context) {
        Command cmd = getLocalCommand();
        String res = "";

        if (cmd != null) {
            res = cmd.getName(context);
        }
        if (res.isEmpty()) {
            if (match != null && match.lc_def_name != null && !match.lc_def_name.isEmpty()) {
                res = match.lc_def_name;
            }
        }
        return res;
    }

    public Command getVisitorCommand() {
        Command cmd = null;
        for (Command command : vc_command) {
            if (command.id == match.visitor_command) {
                cmd = command;
                break;
            }
        }
        return cmd;
    }

    public String getVisitorCommandName(Context context) {
        Command cmd = getVisitorCommand();
        String res = "";

        if (cmd != null) {
            res = cmd.getName(context);
        }
        if (res.isEmpty()) {
            if (match != null && match.vc_def_name != null && !match.vc_def_name.isEmpty()) {
                res = match.vc_def_name;
            }
        }
        return res;
    }

    public ScoreColor getScoreColor() {
        // -1 means no background drawable
        ScoreColor sc = new ScoreColor(-1, android.R.color.transparent, R.color.textGrey);
        // Both scores negative means no result yet: transparent background with the bordered
        // drawable and grey text. Any score of zero or more gives a solid grey background, white
        // text and no drawable. For example, -1 and -1 is bordered, while 2 and -1 is filled.
        if (match.local_score < 0 && match.visitor_score < 0) {
            sc.setBg(R.drawable.border_score);
        } else {
            sc.setBg(-1);
            sc.setBgColor(R.color.textGrey);
            sc.setTxtColor(android.R.color.white);
        }
        return sc;
    }

    public int getLocalScore() {
        return match.local_score;
    }

    public int getVisitorScore() {
        return match.visitor_score;
    }

    public String getStatusText() {
        // Shown only after round 3 and when either lc_p or vc_p is positive. Round 4 with 5 and 4
        // gives "(5) - (4)", and round 3 gives "" whatever the counts.
        return match.round > 3 && (match.lc_p > 0 || match.vc_p > 0) ?
                String.format("(%d) - (%d)", match.lc_p, match.vc_p) : "";
    }

    public String getMatchTitle(Context context) {
        return String.format("%s : %s", getLocalCommandName(context), getVisitorCommandName(context));
    }

    @Override
    public boolean equals(Object obj) {
        // Two rows are equal when their fixtures are equal; the command lists do not count.
        return obj == this || obj instanceof MatchRowUI && match.equals(((MatchRowUI) obj).match);
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        return obj == this || obj instanceof MatchRowUI && match.isEqualTo(((MatchRowUI) obj).match);
    }

    @Override
    public int getType() {
        return MATCH;
    }
}
