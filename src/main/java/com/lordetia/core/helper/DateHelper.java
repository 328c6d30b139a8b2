/*
 * Formats epoch milliseconds in the fixed Europe/Madrid zone, either as absolute dates or as
 * relative "ago" texts in minutes, hours or days. A value of 0 counts as no date: the absolute
 * formatters return null and the relative ones return an empty string. The two formatLastTimeText
 * versions share the same thresholds; one takes its wording from string resources and the other
 * uses fixed texts.
 */
package com.lordetia.core.helper;

import android.content.Context;
import android.content.res.Resources;

import com.lordetia.core.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateHelper {

    private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("Europe/Madrid");

    private static SimpleDateFormat mDateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    private static SimpleDateFormat mSearcherFormatter = new SimpleDateFormat("dd.MM.yy");

    static {
        // Run once when the class loads, so both shared formatters print Madrid time no matter
        // what the device's zone is.
        mDateFormatter.setTimeZone(DEFAULT_TIME_ZONE);
        mSearcherFormatter.setTimeZone(DEFAULT_TIME_ZONE);
    }

    public static String formatDetailDate(long dateMillis) {
        return dateMillis != 0 ? mDateFormatter.format(new Date(dateMillis)) : null;
    }

    public static String formatSearcherDate(long dateMillis) {
        return dateMillis != 0 ? mSearcherFormatter.format(new Date(dateMillis)) : null;
    }

    /**
     * Formats days/hours/minutes ago
     *
     * @param ctx
     * @param dateMillis
     * @return Days/hours/minutes ago
     */
    public static String formatLastTimeText(Context ctx, long dateMillis) {
        Resources resources = ctx.getResources();
        if (dateMillis == 0) {
            return "";
        }

        Calendar rightNow = Calendar.getInstance(DEFAULT_TIME_ZONE);
        long now = rightNow.getTimeInMillis();
        // Both times are cut to whole seconds before subtracting; a future date gives a negative
        // difference, which lands in the minutes branch and is raised to 0.
        long diffSecs = (now / 1000) - (dateMillis / 1000);

        // Example: 3599 s gives 59 minutes; 5400 s is 90 minutes, so it falls to hours and gives
        // 1; 86400 s is 24 hours, not under 24, so it gives 1 day.
        if ((diffSecs / 60.0f) < 60.0f) {
            long diffMins = (diffSecs / 60);
            if (diffMins < 0) diffMins = 0;

            // An "S" is appended after the formatted resource text for each count except 1,
            // including 0.
            return resources.getString(R.string.time_passed_minutes, diffMins) +
                    (diffMins != 1 ? "S" : "");

        } else if (diffSecs / 3600.0f < 24.0f) {
            long diffHours = (diffSecs / 3600);
            if (diffHours < 0) diffHours = 0;

            return resources.getString(R.string.time_passed_hours, diffHours) +
                    (diffHours != 1 ? "S" : "");
        } else {
            long diffDays = (diffSecs / (3600 * 24));
            if (diffDays < 0) diffDays = 0;

            return resources.getString(R.string.time_passed_days, diffDays) +
                    (diffDays != 1 ? "S" : "");
        }
    }

    /**
     * Same thresholds as the resource version, with fixed texts; for example 7200 s gives "HACE 2
     * HORA" followed by "S".
     */
    public static String formatLastTimeText(long dateMillis) {
        if (dateMillis == 0) {
            return "";
        }

        Calendar rightNow = Calendar.getInstance(DEFAULT_TIME_ZONE);
        long now = rightNow.getTimeInMillis();
        long diffSecs = (now / 1000) - (dateMillis / 1000);

        if (diffSecs / 60.0f < 60.0f) {
            long diffMins = (diffSecs / 60);
            if (diffMins < 0) diffMins = 0;

            return String.format("HACE %1$d MIN", diffMins) +
                    (diffMins != 1 ? "S" : "");

        } else if (diffSecs / 3600.0f < 24.0f) {
            long diffHours = (diffSecs / 3600);
            if (diffHours < 0) diffHours = 0;

            return String.format("HACE %1$d HORA", diffHours) +
                    (diffHours != 1 ? "S" : "");
        } else {
            long diffDays = (diffSecs / (3600 * 24));
            if (diffDays < 0) diffDays = 0;

            return String.format("HACE %1$d DIA", diffDays) +
                    (diffDays != 1 ? "S" : "");
        }
    }
}
