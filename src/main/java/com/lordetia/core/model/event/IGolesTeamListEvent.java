/*
 * Wraps a list of IGolesTeam results that can be swapped after construction; a null list marks the
 * event as an error.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.base.BaseEvent;

import java.util.List;

public class IGolesTeamListEvent extends BaseEvent {

    private List<IGolesTeam> teams;

    public IGolesTeamListEvent(List<IGolesTeam> teams) {
        this.teams = teams;
    }

    public List<IGolesTeam> getResult() {
        return teams;
    }

    /**
     * Because isErrorEvent checks the current field, setting null here makes the event report an
     * error.
     */
    public void setResult(List<IGolesTeam> teams) {
        this.teams = teams;
    }

    @Override
    public boolean isErrorEvent() {
        return teams == null;
    }
}
