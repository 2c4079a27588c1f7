/*
 * Wraps a millisecond timestamp together with its Date and the start of its day in the default
 * time zone. The constructor computes dayTime once by formatting the time as day text and parsing
 * it back, which drops the time of day. If parsing fails, dayTime keeps the raw time.
 */
package com.zallario.fapi.predictor.vo.model.converters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BaseDate {
    private long time;
    private Date eventTime;
    private long dayTime;

    public BaseDate(long time) {
        this.time = time;
        eventTime = new Date(time);

        // Start of the event's day, or the raw time if it can't be worked out
        Date date = getDayDate();
        if (date != null) {
            dayTime = date.getTime();
        } else {
            dayTime = time;
        }
    }

    public long getDayTime() {
        return dayTime;
    }

    public Date getDateTime() {
        return eventTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDayString(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(eventTime);
    }

    public String getDayString() {
        return getDayString("EEEE d MMMM yyyy");
    }

    /**
     * The pattern has no hour fields, so the parsed result is midnight of that day, e.g. a 15:30
     * event gives 00:00 the same day.
     */
    private Date getDayDate() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("EEEE d MMMM yyyy");
            formatter.setTimeZone(TimeZone.getDefault());
            return formatter.parse(getDayString());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return getDayString();
    }
}
