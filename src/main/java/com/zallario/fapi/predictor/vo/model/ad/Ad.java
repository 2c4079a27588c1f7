package com.zallario.fapi.predictor.vo.model.ad;

import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.BaseModel;

/**
 * Ad entry, identified by id in equals.
 */
public class Ad extends BaseModel {
    public int id;

    public String lang;
    public String adPackage;
    public String imgUrl;
    public int priority;

    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof Ad)) {
            return false;
        }

        // cast
        Ad t = (Ad) obj;

        // return check of the items
        return (id == t.id);
    }

    /**
     * Any change to language, priority, package or image counts as changed content.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof Ad)) {
            return false;
        }

        // cast
        Ad t1 = (Ad) t;

        // return check of the items
        return ((id == t1.id) &&
                Objects.equals(t1.lang, lang) &&
                priority == t1.priority &&
                Objects.equals(t1.adPackage, adPackage) &&
                Objects.equals(t1.imgUrl, imgUrl)
        );
    }

    @Override
    public String toString() {
        return "id=" + id + ", adPackage=" + adPackage;
    }
}
