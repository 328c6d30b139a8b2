/*
 * Reports the outcome of an unsubscribe request, naming the match by its int id rather than by a
 * match object.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.event.base.BaseEvent;

public class IGolesMatchUnsubscriptionEvent extends BaseEvent{

    private int matchId;

    private boolean isSuccessful;

    public IGolesMatchUnsubscriptionEvent(boolean isSuccessful, int matchId) {
        this.matchId = matchId;
        this.isSuccessful = isSuccessful;
    }

    public int getMatchId() {
        return matchId;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * Error state is just the negated success flag; matchId is kept either way.
     */
    @Override
    public boolean isErrorEvent() {
        return !isSuccessful;
    }
}
