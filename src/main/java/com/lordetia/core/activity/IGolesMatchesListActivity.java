/*
 * Lists the matches of one round of one competition and toggles a match subscription when a row is
 * tapped. The competition and round ids come from the launching intent, or from saved state after
 * recreation. Matches come from the matches service through an event, or from saved state, and are
 * shown through a fresh IGolesMatchAdapter. Subscribe and unsubscribe results update the base
 * activity's match state and redraw the existing adapter.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.adapter.IGolesMatchAdapter;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.event.IGolesMatchSubscriptionEvent;
import com.lordetia.core.model.event.IGolesMatchUnsubscriptionEvent;
import com.lordetia.core.model.event.IGolesMatchesEvent;
import com.lordetia.core.service.IGolesMatchesService;
import com.lordetia.core.service.IGolesSuscribeMatchService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class IGolesMatchesListActivity extends BaseIGolesActivity implements SwipeRefreshLayout.OnRefreshListener, ListView.OnItemClickListener {

    private GGProgressView mProgress;
    private ListView list;
    private SwipeRefreshLayout swipe;
    private ArrayList<IGolesMatch> matches;
    /**
     * Both keys are used for the intent extras and for the saved-state entries.
     */
    private static final String EXTRA_ROUND_ID = "extra_round_id";
    private static final String EXTRA_COMPETITION_ID = "extra_competition_id";
    private int roundId;
    private int competitionId;

    public static Intent from(Context ctx, int competitionId, int roundId) {
        Intent intent = new Intent(ctx, IGolesMatchesListActivity.class);
        intent.putExtra(EXTRA_COMPETITION_ID, competitionId);
        intent.putExtra(EXTRA_ROUND_ID, roundId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.igoles_matches_list);

        initializeToolbar(savedInstanceState);
        setActionBarTitle("");
        initializeBanners();

        mProgress = (GGProgressView) findViewById(R.id.progress_view);
        swipe = (SwipeRefreshLayout) findViewById(R.id.ptr_layout);
        UiHelper.configureSwipeRefreshLayout(swipe, this);

        list = ((ListView) findViewById(R.id.igoles_list));
        list.setOnItemClickListener(this);

        configureUpNavigation();
        mProgress.show();

        if (savedInstanceState == null) {
            // A missing extra falls back to id 1.
            this.competitionId = getIntent().getIntExtra(EXTRA_COMPETITION_ID, 1);
            this.roundId = getIntent().getIntExtra(EXTRA_ROUND_ID, 1);
            startService(IGolesMatchesService.from(this, competitionId, roundId));

        } else {
            competitionId = savedInstanceState.getInt(EXTRA_COMPETITION_ID, 1);
            roundId = savedInstanceState.getInt(EXTRA_ROUND_ID, 1);
            // A restored list is shown at once without calling the service again; a null one
            // triggers a new fetch.
            matches = savedInstanceState.getParcelableArrayList("Matches");
            if (matches == null) {
                startService(IGolesMatchesService.from(this, competitionId, roundId));
            } else {
                mProgress.hide();
                initAdapter();
            }
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("Matches", matches);
        outState.putInt(EXTRA_COMPETITION_ID, competitionId);
        outState.putInt(EXTRA_ROUND_ID, roundId);
    }

    @Subscribe
    public void onIGolesMatchesEventReceived(IGolesMatchesEvent event) {
        // On error, any adapter already set keeps showing its previous matches.
        if (event.isErrorEvent()) {
            mProgress.showError(true);
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        } else {
            mProgress.hide();
            swipe.setRefreshing(false);
            this.matches = (ArrayList<IGolesMatch>) event.getResult();
            initAdapter();
        }
    }

    /**
     * Builds a new adapter over the current matches list rather than updating the old one.
     */
    private void initAdapter() {
        IGolesMatchAdapter adapter = new IGolesMatchAdapter(this);
        adapter.setMatches(matches);
        list.setAdapter(adapter);
    }

    @Subscribe
    public void onIGolesMatchSuscribedEventReceived(IGolesMatchSubscriptionEvent event) {
        mProgress.hide();

        if (event.isErrorEvent()) {
            Toast.makeText(this, "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            // Expects the adapter installed by initAdapter; the redraw lets rows show the changed
            // subscription state.
            addMatch(event.getMatch());
            ((IGolesMatchAdapter) list.getAdapter()).notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onIGolesMatchUnsuscribedEventReceived(IGolesMatchUnsubscriptionEvent event) {
        mProgress.hide();

        if (event.isErrorEvent()) {
            Toast.makeText(this, "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            // Removes the match by id from the base activity's subscription state, then redraws
            // the rows.
            deleteMatch(event.getMatchId());
            ((IGolesMatchAdapter) list.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Does not show the progress view; the swipe indicator is the feedback, and the matches
     * handler clears it.
     */
    @Override public void onRefresh() {
        startService(IGolesMatchesService.from(this, competitionId, roundId));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mProgress.show();
        // The match is taken by list position, while the current state is looked up by the row id
        // cast to int. The flag is the inverse of that state: true when the match is not
        // subscribed, false when it is.
        startService(IGolesSuscribeMatchService.from(this, this.matches.get(position), !this.isMatchSubscribed((int)id)));
    }
}
