/*
 * Delivers a SearchResult, and a null result marks an error. SearchResultParser.from returns null
 * for null JSON, which yields such an event.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.SearchResult;
import com.lordetia.core.model.event.base.BaseEvent;

public class SearchDoneEvent extends BaseEvent {

    private SearchResult mResult;

    public SearchDoneEvent(SearchResult result) {
        this.mResult = result;
    }

    public SearchResult getResult() {
        return mResult;
    }

    @Override
    public boolean isErrorEvent() {
        return mResult == null;
    }
}
