/*
 * Plain holder for a match scoreboard row: team names, result text and colors, plus a state label
 * derived from a MatchState. The constructor sets a white background and a light gray state
 * background, then maps the state to a label and result color, and creates share icons that start
 * hidden. Setters change single fields without recalculating anything, so setState does not touch
 * resultBg.
 */
package com.lordetia.core.viewmodel;

import android.content.res.Resources;

import com.lordetia.core.R;

public class ScoreboardView {
    private int matchStateBg;
    private String local;
    private String away;
    private MatchState matchState;
    private String state;
    private ShareIconsView shareIconsView;
    private String result;
    private int resultBg;
    private int bg;
    private final Resources resources;

    public ScoreboardView(Resources resources, MatchState matchState) {
        this.resources = resources;
        this.matchState = matchState;
        bg = resources.getColor(R.color.base_white);
        this.matchStateBg = resources.getColor(R.color.base_lighter_gray);
        // Must run after resources and matchState are assigned, because it reads both.
        performMatchState();
        shareIconsView = new ShareIconsView();
        shareIconsView.hide();
    }

    private void performMatchState() {
        // Red is the default result color; only half time and finished switch to black, so
        // SECOND_HALF gives the label 2T on red.
        resultBg = resources.getColor(R.color.base_red);
        // A null matchState makes this switch throw a NullPointerException.
        switch (matchState) {
            case FIRST_HALF:
                state = "1T";
                break;
            case SECOND_HALF:
                state = "2T";
                break;
            case HALF_TIME:
                state = "DESCANSO";
                resultBg = resources.getColor(R.color.base_black);
                break;
            case FINISHED:
                state = "FINAL";
                resultBg = resources.getColor(R.color.base_black);
                break;
        }
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getState() {
        return state;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getResultBg() {
        return resultBg;
    }

    public int getBg() {
        return bg;
    }

    public int getMatchStateBg() {
        return matchStateBg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setMatchStateBg(int matchStateBg) {
        this.matchStateBg = matchStateBg;
    }

    public ShareIconsView getShareIconsView() {
        return shareIconsView;
    }

    public enum MatchState {
        FIRST_HALF,
        SECOND_HALF,
        HALF_TIME,
        FINISHED
    }
}
