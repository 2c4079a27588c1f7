/*
 * Holds one language's name for an ad, tied to that ad by adId.
 */
package com.zallario.fapi.predictor.vo.model.names;

import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.BaseModel;

public class AdName extends BaseNames {
    public int adId;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdName)) return false;
        AdName that = (AdName) o;
        return super.equals(that) && adId == that.adId;
    }

    /**
     * isEqualTo is stricter than equals: equals checks iso_code and adId but ignores name, so it
     * can show two entries are the same item even when their text differs.
     */
    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof AdName)) return false;
        AdName that = (AdName) o;
        return Objects.equals(this.iso_code, that.iso_code) && Objects.equals(this.name, that.name) && adId == that.adId;
    }

    @Override
    public String toString() {
        return iso_code + "=" + name;
    }
}
