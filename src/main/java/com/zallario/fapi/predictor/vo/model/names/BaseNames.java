/*
 * Base for localized name entries, each holding a language code and its text. equals calls two
 * entries the same when iso_code matches, whatever the name. isEqualTo also needs equal names, so
 * it shows when the content of the same entry has changed.
 */
package com.zallario.fapi.predictor.vo.model.names;

import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.BaseModel;

public abstract class BaseNames extends BaseModel {
    public String iso_code;
    public String name;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseNames)) return false;
        BaseNames that = (BaseNames) o;
        return Objects.equals(this.iso_code, that.iso_code);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof BaseNames)) return false;
        BaseNames that = (BaseNames) o;
        return Objects.equals(this.iso_code, that.iso_code) && Objects.equals(this.name, that.name);
    }

    @Override
    public String toString() {
        // With iso_code "en" and name "Cup" this prints "en=Cup". Null fields print as "null".
        return iso_code + "=" + name;
    }
}
