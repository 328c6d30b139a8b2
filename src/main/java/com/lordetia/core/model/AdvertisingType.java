package com.lordetia.core.model;

/**
 * Position of an advertising in a page, as named by the ad server's key.
 */
public enum AdvertisingType {

    ROBA1("roba1"),
    ROBA2("roba2");

    private String mKey;

    AdvertisingType(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public static AdvertisingType from(final String key) {
        for (AdvertisingType type : AdvertisingType.values()) {
            if (type.getKey().equals(key)) {
                return type;
            }
        }

        return null;
    }
}
