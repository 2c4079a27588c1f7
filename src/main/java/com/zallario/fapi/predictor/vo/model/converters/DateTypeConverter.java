/*
 * Converts between nullable Long timestamps and BaseDate, passing null through in both directions.
 */
package com.zallario.fapi.predictor.vo.model.converters;

public class DateTypeConverter {

    public static BaseDate toDate(Long timestamp) {
        return timestamp == null ? null : new BaseDate(timestamp);
    }

    public static Long toLong(BaseDate date) {
        return date == null ? null : date.getTime();
    }

}
