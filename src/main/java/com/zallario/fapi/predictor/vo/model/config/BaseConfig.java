package com.zallario.fapi.predictor.vo.model.config;

import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.BaseModel;

/**
 * Key-value config entry; equality uses the key only.
 */
public class BaseConfig extends BaseModel {
    /**
     * Starts empty so it is not null before a key is set.
     */
    public String key_name = "";
    public String value;

    public String getKey() {
        return key_name;
    }

    public void setKey(String key) {
        this.key_name = key;
    }

    @Override
    public boolean equals(Object obj) {
        // Check if same reference
        if (obj == this) {
            return true;
        }

        // check instance of
        if (!(obj instanceof BaseConfig)) {
            return false;
        }

        // cast
        BaseConfig item = (BaseConfig) obj;
        // return check of the items
        return Objects.equals(key_name, item.key_name);
    }

    /**
     * Same key with a different value counts as changed content.
     */
    @Override
    public boolean isEqualTo(BaseModel t) {
        // Check if same reference
        if (t == this) {
            return true;
        }

        // check instance of
        if (!(t instanceof BaseConfig)) {
            return false;
        }

        // cast
        BaseConfig item = (BaseConfig) t;
        // return check of the items
        return Objects.equals(value, item.value) && Objects.equals(key_name, item.key_name);
    }

    @Override
    public String toString() {
        return key_name + "=" + value;
    }
}
