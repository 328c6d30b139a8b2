/*
 * Ties each event timing state to the Android resources used to draw it: a label string, a
 * background selector drawable, date and time background colors, and an indicator text color. The
 * constants hold only resource ids, which callers resolve through the getters.
 */
package com.lordetia.core.model.repository;

import com.lordetia.core.R;

public enum  EventState {
    IN_PROGRESS(
        R.string.event_now,
        R.drawable.bg_event_in_progress_selector,
        R.color.event_in_progress_date_background,
        R.color.event_in_progress_time_background,
        android.R.color.white),
    TODAY(
        R.string.event_today,
        R.drawable.bg_event_today_selector,
        R.color.event_today_date_background,
        R.color.event_today_time_background,
        android.R.color.white),
    FUTURE(
        0,
        R.drawable.bg_event_future_selector,
        R.color.event_future_date_background,
        R.color.event_future_time_background,
        android.R.color.black);

    private int mLabel;
    private int mBackground;
    private int mDateBackground;
    private int mTimeBackground;
    private int mIndicatorTextColor;

    EventState(int label, int background, int dateBackground, int timeBackground, int indicatorTextColor) {
        mLabel = label;
        mBackground = background;
        mDateBackground = dateBackground;
        mTimeBackground = timeBackground;
        mIndicatorTextColor = indicatorTextColor;
    }

    public int getLabelResource() {
        return mLabel;
    }

    public int getBackgroundResource() {
        return mBackground;
    }

    public int getDateBackgroundResource() {
        return mDateBackground;
    }

    public int getTimeBackgroundResource() {
        return mTimeBackground;
    }


    /**
     * Returns a color resource id, not a color value, so it must be resolved through the resources
     * before use.
     */
    public int getIndicatorTextColor() {
        return mIndicatorTextColor;
    }
}
