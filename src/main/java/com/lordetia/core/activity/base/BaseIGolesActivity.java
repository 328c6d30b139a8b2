package com.lordetia.core.activity.base;

import android.view.Menu;
import android.view.MenuItem;

import com.lordetia.core.R;
import com.lordetia.core.activity.IGolesSubscriptionActivity;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.IGolesTeam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the iGoles screens: the teams and matches the device is subscribed to, which the
 * competitions screen loads and every iGoles screen shows and changes, and the menu option that
 * opens the list of them ({@link IGolesSubscriptionActivity}).
 */
public class BaseIGolesActivity extends BaseAdActivity {

    /** The subscriptions, shared by the iGoles screens */
    private static final List<IGolesTeam> sTeams = new ArrayList<IGolesTeam>();
    /**
     * Both lists are static: every instance reads and changes the same lists, and they outlive any
     * single activity.
     */
    private static final List<IGolesMatch> sMatches = new ArrayList<IGolesMatch>();

    /** The menu option that opens the subscriptions */
    protected MenuItem itemSuscription;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        itemSuscription = menu.add(Menu.NONE, R.id.action_subscribe, Menu.NONE, R.string.settings_igoles_notifications);
        itemSuscription.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_subscribe) {
            startActivity(IGolesSubscriptionActivity.from(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the subscriptions the iGoles service gave.
     */
    public void setSubscriptionData(List<IGolesMatch> matches, List<IGolesTeam> teams) {
        // Replaces the old lists instead of merging with them. The given elements are copied in,
        // so later changes to the caller's lists are not seen here.
        sMatches.clear();
        sMatches.addAll(matches);
        sTeams.clear();
        sTeams.addAll(teams);
    }

    public List<IGolesTeam> getTeams() {
        // Returns the shared list itself, so a caller's changes reach every iGoles screen.
        return sTeams;
    }

    public List<IGolesMatch> getMatches() {
        return sMatches;
    }

    public void addTeam(IGolesTeam team) {
        // Teams are unique by id. Adding a team whose id is already subscribed is ignored, even if
        // its other fields differ.
        if (!isTeamSubscribed(team.getIdTeam())) {
            sTeams.add(team);
        }
    }

    public void deleteTeam(int teamId) {
        Iterator<IGolesTeam> it = sTeams.iterator();
        while (it.hasNext()) {
            // Removes every entry with this id. An unknown id leaves the list unchanged.
            if (it.next().getIdTeam() == teamId) {
                it.remove();
            }
        }
    }

    public boolean isTeamSubscribed(int teamId) {
        for (IGolesTeam team : sTeams) {
            if (team.getIdTeam() == teamId) {
                return true;
            }
        }
        return false;
    }

    public void addMatch(IGolesMatch match) {
        // Matches are unique by id. Adding a match whose id is already subscribed is ignored.
        if (!isMatchSubscribed(match.getIdMatch())) {
            sMatches.add(match);
        }
    }

    public void deleteMatch(int matchId) {
        Iterator<IGolesMatch> it = sMatches.iterator();
        while (it.hasNext()) {
            if (it.next().getIdMatch() == matchId) {
                it.remove();
            }
        }
    }

    public boolean isMatchSubscribed(int matchId) {
        for (IGolesMatch match : sMatches) {
            if (match.getIdMatch() == matchId) {
                return true;
            }
        }
        return false;
    }
}
