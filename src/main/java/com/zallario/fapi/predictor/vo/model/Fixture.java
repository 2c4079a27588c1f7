/*
 * Holds one fixture between a local and a visitor side, given by their ids: round, scores, the
 * lc_p and vc_p values, default names, stadium and start. equals uses id alone. isEqualTo compares
 * most fields, start_date included by its millisecond time, but leaves out lc_def_name,
 * vc_def_name and start_time, so a change only in those still counts as equal content.
 */
package com.zallario.fapi.predictor.vo.model;

import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.converters.BaseDate;

public class Fixture extends BaseModel {
    public int id;
    public int round;
    public int local_command;
    public int visitor_command;
    public int local_score;
    public int visitor_score;
    public int lc_p;
    public int vc_p;
    public String lc_def_name;
    public String vc_def_name;
    public String stadium;
    /**
     * Wraps the start timestamp; isEqualTo compares it through getTime().
     */
    public BaseDate start_date;
    public long start_time;

    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Fixture)) {
            return false;
        }

        // cast
        Fixture fixture = (Fixture) obj;

        // return check of the items
        return (id == fixture.id);
    }

    /**
     * Content check over the listed fields, used to spot an updated copy of the same fixture.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Fixture)) {
            return false;
        }

        // cast
        Fixture fixture = (Fixture) t;

        // return check of the items
        return ((id == fixture.id) &&
                (local_command == fixture.local_command) &&
                (visitor_command == fixture.visitor_command) &&
                (local_score == fixture.local_score) &&
                (visitor_score == fixture.visitor_score) &&
                (lc_p == fixture.lc_p) &&
                (vc_p == fixture.vc_p) &&
                (round == fixture.round) &&
                (Objects.equals(stadium, fixture.stadium)) &&
                (start_date.getTime() == fixture.start_date.getTime())
        );
    }

    /**
     * Lists every field; start_date appears as BaseDate's formatted day text.
     */
    @Override
    public String toString() {
        return "Fixture{" +
                "id=" + id +
                ", round=" + round +
                ", lc_def_name='" + lc_def_name + '\'' +
                ", vc_def_name='" + vc_def_name + '\'' +
                ", local_command=" + local_command +
                ", visitor_command=" + visitor_command +
                ", local_score=" + local_score +
                ", visitor_score=" + visitor_score +
                ", lc_p=" + lc_p +
                ", vc_p=" + vc_p +
                ", stadium='" + stadium + '\'' +
                ", start_date=" + start_date +
                ", start_time=" + start_time +
                '}';
    }
}
