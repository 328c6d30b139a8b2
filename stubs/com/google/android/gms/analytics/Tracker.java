// Stand-in for Google Analytics' Tracker (see GoogleAnalytics): keeps the fields set on it (screen name,
// page, user id...) and drops every hit it is given; nothing is collected or sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    Tracker() {
    }

    public void set(String key, String value) {
        synchronized (fields) {
            if (value == null) {
                fields.remove(key);
            } else {
                fields.put(key, value);
            }
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setPage(String page) {
        set("&dp", page);
    }

    /** The hit is dropped. */
    public void send(Map<String, String> hit) {
    }
}
