/*
 * Wraps a list of IGolesMatch results; a null list marks the event as an error.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.event.base.BaseEvent;

import java.util.List;

public class IGolesMatchesEvent extends BaseEvent {

    private List<IGolesMatch> mResult;

    public IGolesMatchesEvent(List<IGolesMatch> result) {
        mResult = result;
    }

    public List<IGolesMatch> getResult() {
        return mResult;
    }

    /**
     * Only null means failure, so an empty list reports success.
     */
    @Override
    public boolean isErrorEvent() {
        return mResult == null;
    }
}
