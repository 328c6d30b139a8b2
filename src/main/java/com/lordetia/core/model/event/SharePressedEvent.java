/*
 * Share-press event exposing a url field through getUrl; its constructor takes no arguments.
 */
package com.lordetia.core.model.event;

public class SharePressedEvent {
    private String url;

    public SharePressedEvent() {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
