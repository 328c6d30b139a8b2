/*
 * Bindable wrapper around a Scoreboard that exposes team names, a match string built by Utils, and
 * the state and active flag read straight from the model. Replacing the scoreboard with
 * setScoreboard notifies all bindable properties at once. The background color and show-state flag
 * are plain fields and send no change notification.
 */
package com.lordetia.core.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lordetia.core.Utils;
import com.lordetia.core.data.Scoreboard;

public class ScoreboardVM extends BaseObservable {
    private Scoreboard mScoreboard;
    private int mBgColor;
    private boolean mShowState;

    public ScoreboardVM(Scoreboard scoreboard) {
        mScoreboard = scoreboard;
    }

    @Bindable
    public String getLocal() {
        // A missing team gives an empty string instead of null, so a bound text shows nothing.
        Scoreboard.TeamScoreboard local = mScoreboard.getLocal();
        if (local != null) {
            return local.getName();
        }
        return "";
    }

    @Bindable
    public String getVisitor() {
        Scoreboard.TeamScoreboard visitor = mScoreboard.getVisitor();
        if (visitor != null) {
            return visitor.getName();
        }
        return "";
    }

    @Bindable
    public String getScoreboardMatch() {
        return Utils.buildMatchString(mScoreboard);
    }

    @Bindable
    public String getStateMatch() {
        return mScoreboard.getState();
    }

    @Bindable
    public boolean isActive() {
        return mScoreboard.isActive();
    }

    public int getBgColor() {
        return mBgColor;
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }

    public Scoreboard getScoreboard() {
        return mScoreboard;
    }

    public boolean isShowState() {
        return mShowState;
    }

    public void setShowState(boolean showState) {
        mShowState = showState;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        mScoreboard = scoreboard;
        // Every getter derives from the scoreboard, so all properties are refreshed, not just one.
        notifyChange();
    }

    public static ScoreboardVM from(Scoreboard scoreboard) {
        return new ScoreboardVM(scoreboard);
    }

    public String getId() {
        return mScoreboard.getId();
    }
}
