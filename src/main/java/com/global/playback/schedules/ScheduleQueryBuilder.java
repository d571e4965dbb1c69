/*
 * Builds a query map for schedule requests: the constructor copies the given parameters, and from
 * and to each write a formatted date under its key, replacing any earlier value.
 */
package com.global.playback.schedules;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ScheduleQueryBuilder {

    private Map<String, String> mParams;

    /**
     * The pattern has no time-zone suffix, so dates are written in the default time zone of the
     * formatter. SimpleDateFormat is not thread-safe, so one builder should not be shared across
     * threads.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK);

    public ScheduleQueryBuilder(Map<String, String> params) {
        mParams = new HashMap<>(params);
    }

    /**
     * Returns the internal map itself, so later from or to calls still change what the caller
     * holds.
     */
    public Map<String, String> build() {
        return mParams;
    }

    public ScheduleQueryBuilder from(Date date) {
        mParams.put("from", dateFormat.format(date));
        return this;
    }

    public ScheduleQueryBuilder to(Date date) {
        mParams.put("to", dateFormat.format(date));
        return this;
    }
}
