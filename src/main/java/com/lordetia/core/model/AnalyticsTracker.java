package com.lordetia.core.model;

import com.lordetia.core.R;

/**
 * Google Analytics trackers of the app, each configured by an XML resource per environment
 *
 */
public enum AnalyticsTracker {

    APP_TRACKER(R.xml.app_tracker_dev, R.xml.app_tracker_prod);

    private int mDevXmlResourceId;
    private int mProXmlResourceId;

    AnalyticsTracker(int devXmlResourceId, int proXmlResourceId) {
        mDevXmlResourceId = devXmlResourceId;
        mProXmlResourceId = proXmlResourceId;
    }

    public static AnalyticsTracker getDefault() {
        return APP_TRACKER;
    }

    /**
     * Returns the tracker configuration for the given environment
     */
    public int getXmlResourceId(Environment environment) {
        return environment == Environment.PRO ? mProXmlResourceId : mDevXmlResourceId;
    }
}
