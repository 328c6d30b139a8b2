/*
 * Carries a map of Scoreboard objects keyed by String, returning the same map reference it was
 * built with.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.data.Scoreboard;

import java.util.Map;

public class ScoreboardUpdateEvent {

    private Map<String,Scoreboard> mScoreboards;

    public ScoreboardUpdateEvent(Map<String,Scoreboard> scoreboards) {
        mScoreboards = scoreboards;
    }

    public Map<String,Scoreboard> getScoreboards() {
        return mScoreboards;
    }
}
