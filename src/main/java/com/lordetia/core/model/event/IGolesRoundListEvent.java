/*
 * Holds a list of IGolesRound results in the field named teams, replaceable after construction; a
 * null list marks an error.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesRound;
import com.lordetia.core.model.event.base.BaseEvent;

import java.util.List;

public class IGolesRoundListEvent extends BaseEvent {

    private List<IGolesRound> teams;

    public IGolesRoundListEvent(List<IGolesRound> teams) {
        this.teams = teams;
    }

    public List<IGolesRound> getResult() {
        return teams;
    }

    /**
     * The error check reads the current list, so passing null here turns the event into an error
     * event.
     */
    public void setResult(List<IGolesRound> teams) {
        this.teams = teams;
    }

    @Override
    public boolean isErrorEvent() {
        return teams == null;
    }
}
