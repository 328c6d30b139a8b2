// Stand-in for Gigya's GSObject (the Gigya Socialize SDK, not served by Maven Central): a real ordered
// key/value object, as Gigya's requests and events carry them.
package com.gigya.socialize;

import java.util.LinkedHashMap;

public class GSObject {

    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public GSObject() {
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** The value under {@code key} as a string, or {@code defaultValue} if there is none. */
    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public String[] getKeys() {
        return values.keySet().toArray(new String[0]);
    }
}
