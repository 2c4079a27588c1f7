/*
 * Network envelope holding a data list together with a cache_inc counter, both shown by toString.
 */
package com.zallario.fapi.predictor.vo.network;

import java.util.List;

public class BaseData<T> {
    public int cache_inc;
    public List<T> data;

    @Override
    public String toString() {
        return "CacheInc:" + cache_inc + ". Data:" + data;
    }
}
