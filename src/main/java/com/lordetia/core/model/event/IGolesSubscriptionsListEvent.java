/*
 * Carries either the matches and teams of a subscriptions list or an error message. The two-list
 * constructor leaves the message null; the message constructor leaves both lists null, so such an
 * event always reports itself as an error.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.base.BaseEvent;

import java.util.List;

public class IGolesSubscriptionsListEvent extends BaseEvent {

    private List<IGolesMatch> matches;

    private List<IGolesTeam> teams;

    private String mErrorMessage;

    public IGolesSubscriptionsListEvent(List<IGolesMatch> matches, List<IGolesTeam> teams){

        this.matches = matches;
        this.teams = teams;
    }

    public IGolesSubscriptionsListEvent(String errorMessage){
        mErrorMessage = errorMessage;
    }

    public List<IGolesMatch> getMatches() {
        return matches;
    }

    public void setMatches(List<IGolesMatch> matches) {
        this.matches = matches;
    }

    public List<IGolesTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<IGolesTeam> teams) {
        this.teams = teams;
    }

    /**
     * Either list being null is enough: matches set but teams null gives true, while two empty
     * lists give false.
     */
    @Override
    public boolean isErrorEvent() {
        return matches == null || teams == null;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
