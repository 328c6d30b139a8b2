/*
 * Reports the outcome of a subscription request for one IGolesTeam, holding both the team and a
 * success flag.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.base.BaseEvent;

public class IGolesTeamSubscriptionEvent extends BaseEvent{

    private IGolesTeam team;

    private boolean isSuccessful;

    public IGolesTeamSubscriptionEvent(boolean isSuccessful, IGolesTeam team) {
        this.team = team;
        this.isSuccessful = isSuccessful;
    }

    public IGolesTeam getTeam() {
        return team;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * Depends only on the flag, so a failed event may still hold a non-null team object.
     */
    @Override
    public boolean isErrorEvent() {
        return !isSuccessful;
    }
}
