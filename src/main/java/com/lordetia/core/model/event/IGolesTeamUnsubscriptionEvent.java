/*
 * Reports the outcome of an unsubscribe request, naming the team by its int id rather than by a
 * team object.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.event.base.BaseEvent;

public class IGolesTeamUnsubscriptionEvent extends BaseEvent{

    private int teamId;

    private boolean isSuccessful;

    public IGolesTeamUnsubscriptionEvent(boolean isSuccessful, int teamId) {
        this.teamId = teamId;
        this.isSuccessful = isSuccessful;
    }

    public int getTeamId() {
        return teamId;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * Error state is the negated success flag; teamId is stored whether or not the request
     * succeeded.
     */
    @Override
    public boolean isErrorEvent() {
        return !isSuccessful;
    }
}
