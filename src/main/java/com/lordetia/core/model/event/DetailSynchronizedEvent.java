/*
 * Pairs a parsed ContentDetail with the URL it was requested from. A null detail marks the event
 * as an error, and the URL is kept in both cases.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.event.base.BaseEvent;

public class DetailSynchronizedEvent extends BaseEvent {

    private ContentDetail mDetail;
    private String mRequestUrl;

    public DetailSynchronizedEvent(String requestUrl, ContentDetail detail) {
        this.mDetail = detail;
        mRequestUrl = requestUrl;
    }

    public ContentDetail getDetail() {
        return mDetail;
    }

    @Override
    public boolean isErrorEvent() {
        return mDetail == null;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }
}
