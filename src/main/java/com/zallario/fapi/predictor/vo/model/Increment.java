package com.zallario.fapi.predictor.vo.model;

import com.zallario.fapi.predictor.util.Objects;

/**
 * Named counter; transient fields are skipped by serializers that honour the transient modifier.
 */
public class Increment extends BaseModel {
    public String name;
    public int value;
    public transient int saved_value;
    public transient int week;
    public transient int season_id;

    /**
     * Equality by name only, so a changed value still counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Increment)) {
            return false;
        }

        // cast
        Increment item = (Increment) obj;
        // return check of the items
        return (Objects.equals(name, item.name));
    }

    /**
     * Saved value, week and season are ignored here.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Increment)) {
            return false;
        }

        // cast
        Increment item = (Increment) t;
        // return check of the items
        return ((value == item.value) &&
                (Objects.equals(name, item.name)));
    }

    @Override
    public String toString() {
        return name + "=" + value + "; saved_value=" + saved_value;
    }
}
