/*
 * Shows the user's subscribed teams and matches in an expandable list and toggles a subscription
 * when a child row is tapped. Nothing is fetched here: the adapter is built from the activity at
 * creation. The four event handlers keep the base activity's team and match state in step with
 * service results and then redraw the adapter. Each handler hides the progress view first, then
 * shows a short error toast or updates state and refreshes.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.adapter.IGolesSubscriptionExpandableAdapter;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.IGolesMatchSubscriptionEvent;
import com.lordetia.core.model.event.IGolesMatchUnsubscriptionEvent;
import com.lordetia.core.model.event.IGolesTeamSubscriptionEvent;
import com.lordetia.core.model.event.IGolesTeamUnsubscriptionEvent;
import com.lordetia.core.service.IGolesSuscribeMatchService;
import com.lordetia.core.service.IGolesSuscribeTeamService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

public class IGolesSubscriptionActivity extends BaseIGolesActivity implements ExpandableListView.OnChildClickListener {

    private ExpandableListView list;
    private GGProgressView mProgress;
    /**
     * Created in initAdapter during onCreate and read by every handler and by the click callback,
     * so it must exist before any event arrives.
     */
    IGolesSubscriptionExpandableAdapter adapter;

    public static Intent from(Context ctx) {
        return new Intent(ctx, IGolesSubscriptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_igoles_subscriptions_smartphone);

        initializeToolbar(savedInstanceState);
        setActionBarTitle("");
        initializeBanners();

        mProgress = (GGProgressView) findViewById(R.id.progress_view);
        list = ((ExpandableListView) findViewById(R.id.igoles_list));
        list.setOnChildClickListener(this);

        configureUpNavigation();
        // Hidden at start because no load runs on this screen; only a child click shows it.
        mProgress.hide();
        initAdapter();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Hides the subscribe action on this screen.
        MenuItem subscription = menu.findItem(R.id.action_subscribe);
        subscription.setVisible(false);

        return true;
    }

    public void initAdapter() {
        adapter = new IGolesSubscriptionExpandableAdapter(this);
        list.setAdapter(adapter);
    }

    @Subscribe
    public void onIGolesTeamSuscribedEventReceived(IGolesTeamSubscriptionEvent event) {
        mProgress.hide();

        if (event.isErrorEvent()) {
            Toast.makeText(this, "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            // Records the newly subscribed team in the base activity, then redraws so the list
            // reflects it.
            addTeam(event.getTeam());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onIGolesTeamUnsuscribedEventReceived(IGolesTeamUnsubscriptionEvent event) {
        mProgress.hide();

        if (event.isErrorEvent()) {
            Toast.makeText(this, "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            // Removes the team by id, then redraws.
            deleteTeam(event.getTeamId());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onIGolesMatchSuscribedEventReceived(IGolesMatchSubscriptionEvent event) {
        mProgress.hide();

        if (event.isErrorEvent()) {
            Toast.makeText(this, "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            addMatch(event.getMatch());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onIGolesMatchUnsuscribedEventReceived(IGolesMatchUnsubscriptionEvent event) {
        mProgress.hide();

        if (event.isErrorEvent()) {
            Toast.makeText(this, "ERROR!", Toast.LENGTH_SHORT).show();

        } else {
            deleteMatch(event.getMatchId());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The group kind decides whether the child is a team or a match and so which service to start.
     * The flag is the inverse of the current subscription state for the row id cast to int.
     * Returning true marks the click as handled.
     */
    @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        mProgress.show();
        if (this.adapter.isTeam(groupPosition)) {
            startService(IGolesSuscribeTeamService.from(this, (IGolesTeam)this.adapter.getChild(groupPosition, childPosition), !this.isTeamSubscribed((int)id)));
        } else {
            startService(IGolesSuscribeMatchService.from(this, (IGolesMatch)this.adapter.getChild(groupPosition, childPosition), !this.isMatchSubscribed((int)id)));
        }
        return true;
    }
}
