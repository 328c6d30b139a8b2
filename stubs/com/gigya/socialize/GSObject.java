// Stand-in for Gigya's GSObject (the Gigya Socialize SDK, not served by Maven Central): a real ordered
// key/value object, as Gigya's requests and events carry them.
package com.gigya.socialize;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class GSObject implements Serializable {

    private static final long serialVersionUID = 1L;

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

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (out.length() > 1) {
                out.append(", ");
            }
            out.append('"').append(entry.getKey()).append("\": ");
            Object value = entry.getValue();
            if (value instanceof String) {
                out.append('"').append(value).append('"');
            } else {
                out.append(value);
            }
        }
        return out.append('}').toString();
    }
}
