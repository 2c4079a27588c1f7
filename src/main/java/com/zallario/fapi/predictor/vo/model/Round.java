/*
 * Holds a round id and whether it is the current one. getRoundName finds a string resource by a
 * name built at run time, so id 3 looks up liga3, and returns an empty string when no such
 * resource exists. equals uses id only, while isEqualTo also compares isCurrent.
 */
package com.zallario.fapi.predictor.vo.model;

import android.content.Context;
import android.content.res.Resources;

public class Round extends BaseModel {
    public int id;
    public boolean isCurrent;

    public String getRoundName(Context context){

        String roundName = "";
        try {
            Resources res = context.getResources();
            String resourceName = "liga" + id;
            // getIdentifier gives 0 for an unknown name, and getString(0) then throws
            // NotFoundException.
            int resId = res.getIdentifier(resourceName, "string",
                    context.getPackageName());
            roundName = res.getString(resId);
        } catch (Resources.NotFoundException ignore) {
        }

        return roundName;
    }

    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Round)) {
            return false;
        }

        // cast
        Round round = (Round) obj;

        // return check of the items
        return (id == round.id);
    }

    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Round)) {
            return false;
        }

        // cast
        Round round = (Round) t;

        // return check of the items
        return ((id == round.id) && (isCurrent == round.isCurrent));
    }

    @Override
    public String toString() {
        return "id=" + id;
    }
}
