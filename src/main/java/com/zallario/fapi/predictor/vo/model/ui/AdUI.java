/*
 * Pairs an ad with all its localized names and picks the one to show for the current locale.
 */
package com.zallario.fapi.predictor.vo.model.ui;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.vo.model.BaseModel;
import com.zallario.fapi.predictor.vo.model.ad.Ad;
import com.zallario.fapi.predictor.vo.model.names.AdName;

import java.util.List;

public class AdUI extends BaseModel {
    public Ad ad;
    public List<AdName> adNames;

    /**
     * An entry whose iso_code is the current locale wins and ends the loop. Otherwise the first
     * default-language entry is kept, because later ones are skipped once name is non-empty. Names
     * [default "X", current "Y"] give "Y", and [default "X"] gives "X". The result is "" when no
     * entry matches. adNames and each iso_code must be non-null.
     */
    public String getName() {
        String name = "";
        for (AdName adN : adNames) {
            if (adN.iso_code.equals(Config.getCurrentLocale())) {
                name = adN.name;
                break;
            } else if (name.isEmpty() && adN.iso_code.equals(Config.default_lang)) {
                name = adN.name;
            }
        }
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AdUI) {
            // Only the number of names is compared, not their content.
            return ad.equals(((AdUI) o).ad) && adNames.size() == ((AdUI) o).adNames.size();
        } else {
            return false;
        }
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        // Only the ad is compared here; the names are ignored.
        return o == this || o instanceof AdUI && ad.isEqualTo(((AdUI) o).ad);
    }
}
