/*
 * Reports the outcome of a subscription request for one IGolesMatch, holding both the match and a
 * success flag.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.event.base.BaseEvent;

public class IGolesMatchSubscriptionEvent extends BaseEvent{

    private IGolesMatch match;

    private boolean isSuccessful;

    public IGolesMatchSubscriptionEvent(boolean isSuccessful, IGolesMatch match) {
        this.match = match;
        this.isSuccessful = isSuccessful;
    }

    public IGolesMatch getMatch() {
        return match;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * Derived from the flag alone, so a failed event can still carry a non-null match object.
     */
    @Override
    public boolean isErrorEvent() {
        return !isSuccessful;
    }
}
