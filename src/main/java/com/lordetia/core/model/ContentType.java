/*
 * Maps article content codes to constants, each optionally carrying a drawable shown as an
 * indicator; from returns null when no code matches.
 */
package com.lordetia.core.model;

import android.webkit.URLUtil;

import com.lordetia.core.R;

/**
 * Content type in the article. Used for displaying an indicator in the item
 *
 */
public enum ContentType {

    ADV("adv"),
    EVENT("event"),
    IMAGE_GALLERY("image-gallery", R.drawable.camera_s),
    OPINION("opinion"),
    STORY("story"),
    TICKER("ticker"),
    VIDEO_STORY("video-story", R.drawable.play_s);

    private String mCode;
    private int mIndicatorDrawableId;

    /**
     * Constants built with only a code get indicator id 0, which hasIndicator reads as no
     * indicator; only IMAGE_GALLERY and VIDEO_STORY supply one.
     */
    ContentType(String code) {
        this(code, 0);
    }

    ContentType(String code, int indicatorDrawableId) {
        mCode = code;
        mIndicatorDrawableId = indicatorDrawableId;
    }

    public String getCode() {
        return mCode;
    }

    public int getIndicatorDrawableId() {
        return mIndicatorDrawableId;
    }

    public boolean hasIndicator() {
        return mIndicatorDrawableId != 0;
    }

    /**
     * The answer depends only on whether URLUtil accepts the URL, not on which constant is asked.
     */
    public boolean isOpenedInExternalBrowser(String url) {
        return URLUtil.isValidUrl(url);
    }

    public static ContentType from(final String code) {
        for (ContentType contentType : ContentType.values()) {
            if (contentType.getCode().equals(code)) {
                return contentType;
            }
        }

        return null;
    }
}
