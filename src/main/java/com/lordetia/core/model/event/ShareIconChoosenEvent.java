/*
 * Pairs a share target Type with a URL string, both set once by the constructor and read through
 * getters.
 */
package com.lordetia.core.model.event;

public class ShareIconChoosenEvent {
    private Type mType;

    private String mUrl;

    public ShareIconChoosenEvent(Type type, String url) {
        mType = type;
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Four share targets; DEFAULT is the only one not tied to a named service.
     */
    public enum Type {
        TWITTER, WHATSAPP, FACEBOOK, DEFAULT
    }
}
