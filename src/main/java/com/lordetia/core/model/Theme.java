/*
 * Defines the two app themes, each bundling resource IDs for colors, drawables and a selector plus
 * an analytics label, and picks a row layout for a content type by theme. Callers read the values
 * through getters, and the constructor arguments follow the field order.
 */
package com.lordetia.core.model;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.ContentRowType;

/**
 * This enum defines the available themes in this app.
 */
public enum Theme {

    /**
     * Arguments in order: content background, list divider color, error text color, error icon,
     * break title color, break epigraph color, selector, analytics label.
     */
    DARK(R.color.theme_dark_base_color,
            R.color.base_yellow,
            android.R.color.white,
            R.drawable.ic_error_dark,
            android.R.color.white,
            R.color.base_yellow,
            R.drawable.bg_default_selector,
            "Gris"),
    /**
     * Shares only the selector drawable with DARK; the other values differ, for example black
     * divider, error text and break title colors.
     */
    LIGHT(R.color.theme_light_base_color,
            android.R.color.black,
            android.R.color.black,
            R.drawable.ic_error_light,
            android.R.color.black,
            R.color.content_list_subtitle_text_color_light,
            R.drawable.bg_default_selector,
            "Blanco");

    private int mContentBackgroundResId;
    private int mListDividerColorResId;
    /**
     * Holds a color resource ID like the other color fields, despite lacking the ResId suffix.
     */
    private int mErrorTextColor;
    private int mErrorIconResId;
    private int mBreakTitleTextColor;
    private int mBreakEpigraphTextColor;
    private int mSelectorResId;
    private String mAnalyticsLabel;

    /**
     * Resolves the layout identifier for the passed content type and current theme
     *
     * @param type the content type
     * @return the layout identifier
     */
    public int resolveContentRowLayoutId(ContentRowType type) {
        // Only LIGHT takes the light layout; any other theme, here DARK, gets
        // type.getDarkLayoutId().
        return this == LIGHT ? type.getLightLayoutId() : type.getDarkLayoutId();
    }

    public int getContentBackgroundResId() {
        return mContentBackgroundResId;
    }

    public int getListDividerColorResId() {
        return mListDividerColorResId;
    }

    public int getErrorTextColor() {
        return mErrorTextColor;
    }

    public int getBreakTitleTextColor() {
        return mBreakTitleTextColor;
    }

    public int getBreakEpigraphTextColor() {
        return mBreakEpigraphTextColor;
    }

    public int getSelectorResId() {
        return mSelectorResId;
    }

    public int getErrorIconResId() {
        return mErrorIconResId;
    }

    public String getAnalyticsLabel() {
        return mAnalyticsLabel;
    }

    Theme(int contentBackgroundResId,
          int listDividerColorResId,
          int errorTextColor,
          int errorIconResId,
          int breakTitleTextColor,
          int breakEpigraphTextColor,
          int selectorResId,
          String analyticsLabel
    ) {
        mContentBackgroundResId = contentBackgroundResId;
        mListDividerColorResId = listDividerColorResId;
        mErrorTextColor = errorTextColor;
        mErrorIconResId = errorIconResId;
        mBreakTitleTextColor = breakTitleTextColor;
        mBreakEpigraphTextColor = breakEpigraphTextColor;
        mSelectorResId = selectorResId;
        mAnalyticsLabel = analyticsLabel;
    }
}
