/*
 * Holds one ad placement for a page: the ad unit id, its position type, an optional content URL,
 * the sizes it accepts and its targeting key/value parameters. An instance is built either with
 * the empty constructor and setters or with newAdvertising, which fills everything except the
 * content URL. The two lists start empty, but the setters store whatever list they are given, null
 * included. The getters hand back that same list object, so callers share it and can change it.
 */
package com.lordetia.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An advertising to show in a page: its ad unit, position, accepted sizes and targeting keywords.
 */
public class Advertising {

    private String mUnitId;
    private AdvertisingType mType;
    private String mContentUrl;
    private List<AdvSize> mAdvSizes = new ArrayList<>();
    private List<AdvertisingParameter> mAdvParameters = new ArrayList<>();

    public Advertising() {
    }

    /**
     * Leaves the content URL null, and passing null sizes or parameters replaces the empty default
     * lists with null.
     */
    public static Advertising newAdvertising(String unitId, AdvertisingType type, List<AdvSize> sizes,
                                             List<AdvertisingParameter> parameters) {
        Advertising advertising = new Advertising();
        advertising.setUnitId(unitId);
        advertising.setType(type);
        advertising.setAdvSizes(sizes);
        advertising.setAdvParameters(parameters);
        return advertising;
    }

    public String getUnitId() {
        return mUnitId;
    }

    public void setUnitId(String unitId) {
        mUnitId = unitId;
    }

    public AdvertisingType getType() {
        return mType;
    }

    public void setType(AdvertisingType type) {
        mType = type;
    }

    /**
     * @return the URL of the content the advertising goes with, can be null
     */
    public String getContentUrl() {
        return mContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        mContentUrl = contentUrl;
    }

    public List<AdvSize> getAdvSizes() {
        return mAdvSizes;
    }

    public void setAdvSizes(List<AdvSize> advSizes) {
        mAdvSizes = advSizes;
    }

    public List<AdvertisingParameter> getAdvParameters() {
        return mAdvParameters;
    }

    public void setAdvParameters(List<AdvertisingParameter> advParameters) {
        mAdvParameters = advParameters;
    }
}
