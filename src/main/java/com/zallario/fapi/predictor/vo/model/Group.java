package com.zallario.fapi.predictor.vo.model;

import com.zallario.fapi.predictor.util.Objects;

/**
 * Group of tables, identified by id in equals.
 */
public class Group extends BaseModel {
    public int id;
    public String name;

    /**
     * Two groups with the same id are equal even when their names differ; isEqualTo also compares
     * the name, so a renamed group is the same group with changed content.
     */
    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Group)) {
            return false;
        }

        // cast
        Group group = (Group) obj;

        // return check of the items
        return (id == group.id);
    }

    /**
     * A renamed group counts as changed content.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Group)) {
            return false;
        }

        // cast
        Group group = (Group) t;

        // return check of the items
        return ((id == group.id) && Objects.equals(name, group.name));
    }

    @Override
    public String toString() {
        // Only the id is printed; the name is left out.
        return "id=" + id;
    }
}
