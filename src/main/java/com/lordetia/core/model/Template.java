package com.lordetia.core.model;

import timber.log.Timber;

/**
 * Enum containing our standard templates.
 */
public enum Template {
    // Editorial variant
    BOLA_ROSA("bola-rosa"),

    // Breaking new for single multimedia
    BREAKING_NEWS_1("breaking-news-1"),

    // Breaking new for triple multimedia
    BREAKING_NEWS_3("breaking-news-3"),

    // Breaking new for four multimedia
    BREAKING_NEWS_4("breaking-news-4"),

    BREAKING_NEWS_OPINION("breaking-news-opinion"),

    // Breaking news for single multimedia with date (similar to BREAKING_NEWS_1)
    @Deprecated
    BREAKING_NEWS_MULTIMEDIA("breaking-news-multimedia"),

    // List of events to appear in the agenda
    EVENT_LIST_IN_PROGRESS("in-progress"),
    EVENT_LIST_TODAY("today"),
    EVENT_LIST_FUTURE("future"),

    // List of items for the Side Menu
    LABEL("label"),

    // Similar to label but allows to specify an icon
    LATEST_LIST("latest-list"),

    // More MD
    MOREMD("moremd"),

    // Two images per row
    DOUBLE_VERTICAL_LIST("double-vertical-list"),

    // A list of news with multimedia for our homes
    VERTICAL_LIST("vertical-list"),

    // Opinion items
    OPINION_LIST("opinion-list"),

    // Tickers (list of icons) for the home
    TICKERS("tickers"),

    // CARRUSELES NEWS ITEMS

    TOP_COMMENTED("top-commented"),

    TOP_SHARED("top-shared"),

    TOP_VIEWED("top-viewed"),

    // Special variant
    VANGUARDIA("vanguardia"),

    // Only video list
    VIDEO_LIST("video-list");

    private static final String TAG = "Template";

    /**
     * Wire code matched by from(). Codes must stay unique because the first match wins.
     */
    private String mCode;

    Template(String code) {
        mCode = code;
    }

    /**
     * Exact, case-sensitive match against the codes. An unknown or null code is logged and returns
     * null, so callers must handle null.
     */
    public static Template from(String code) {
        for (Template template : Template.values()) {
            if (template.getCode().equals(code)) {
                return template;
            }
        }
        Timber.v("Cannot convert code: " + code + " to template");
        return null;
    }

    public String getCode() {
        return mCode;
    }
}
