package com.zallario.fapi.predictor.vo.model;

/**
 * Standings table, identified by id in equals.
 */
public class Table extends BaseModel {
    public int id;
    public int group_id;

    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Table)) {
            return false;
        }

        // cast
        Table t = (Table) obj;

        // return check of the items
        return (id == t.id);
    }

    /**
     * Moving a table to another group counts as changed content.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Table)) {
            return false;
        }

        // cast
        Table t1 = (Table) t;

        // return check of the items
        return ((id == t1.id) && (group_id == t1.group_id));
    }

    @Override
    public String toString() {
        return "id=" + id;
    }
}
