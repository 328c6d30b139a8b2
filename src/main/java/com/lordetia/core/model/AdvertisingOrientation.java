package com.lordetia.core.model;

/**
 * Screen orientation sent to the ad server with every ad request.
 */
public enum AdvertisingOrientation {

    PORTRAIT("portrait"),
    LANDSCAPE("landscape");

    private String mCode;

    AdvertisingOrientation(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    public static AdvertisingOrientation from(Settings settings) {
        return settings.isLandscape() ? LANDSCAPE : PORTRAIT;
    }
}
