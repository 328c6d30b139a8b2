/*
 * Shows a list of competitions and opens a competition's tab screen when a row is tapped. Loading
 * runs in two steps through events delivered to the @Subscribe handlers: the competitions service
 * result is kept in leagues, and its success starts the subscriptions service. Only a successful
 * subscriptions event hands its matches and teams to the base activity and binds leagues to the
 * list. An error at either step clears the list, and a pull-to-refresh or the error dialog
 * restarts from the competitions fetch.
 */
package com.lordetia.core.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.databinding.IgolesCompetitionsBinding;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.IGolesCompetition;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.IGolesCompetitionsEvent;
import com.lordetia.core.model.event.IGolesSubscriptionsListEvent;
import com.lordetia.core.service.IGolesCompetitionService;
import com.lordetia.core.service.IGolesSubscriptionsService;
import com.lordetia.core.ui.view.GGProgressView;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class IGolesCompetitionActivity extends BaseIGolesActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Competitions from the last successful competitions event. They are bound only after
     * subscriptions load, set to null on any error, and saved across recreation.
     */
    private ArrayList<IGolesCompetition> leagues;
    private IgolesCompetitionsBinding mBinding;
    private GGProgressView mProgress;
    private SwipeRefreshLayout swipe;

    /**
     * Row click callback shared by every row; it opens the tab screen for the clicked
     * competition's id.
     */
    private IGolesCompetition.ClickCallback listener = new IGolesCompetition.ClickCallback() {

        @Override
        public void onItemClicked(IGolesCompetition league) {
            lanuchIgolesTabActivity(league.getIdCompetition());
        }
    };

    /**
     * Binds each row's item and the single shared listener into the row layout.
     */
    private ItemBinder itemBinder = new ItemBinder() {
        @Override
        public void bindVariables(VariableBinding binding, int position,
                TypeMarker item) {
            // Generated data binding variable ids for the row item and its click callback
            binding.bindValue(30, item);
            binding.bindValue(18, listener);
        }
    };

    /**
     * Needs no extras; the activity loads all of its data itself.
     */
    public static Intent from(Context ctx) {
        return new Intent(ctx, IGolesCompetitionActivity.class);
    }

    private void lanuchIgolesTabActivity(int competitionId) {
        startActivity(IGolesTabActivity.from(this, competitionId));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BindingComponent bindingComponent = getBindingComponent();
        // Inflates the layout with the same binding component that the row adapter uses below, so
        // the screen and its rows are bound with the same component.
        mBinding = DataBindingUtil.setContentView(this, R.layout.igoles_competitions, bindingComponent);

        mBinding.igolesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        BasicBindingAdapter adapter = new BasicBindingAdapter(itemBinder);
        adapter.setOverrideComponent(bindingComponent);
        mBinding.igolesList.setAdapter(adapter);

        initializeToolbar(savedInstanceState);
        setActionBarTitle("");
        initializeBanners();

        mProgress = (GGProgressView) findViewById(R.id.progress_view);
        swipe = (SwipeRefreshLayout) findViewById(R.id.ptr_layout);
        UiHelper.configureSwipeRefreshLayout(swipe, this);
        configureUpNavigation();
        // The progress view stays visible until one of the event handlers hides it or switches it
        // to the error state.
        mProgress.show();

        // On a fresh start, load competitions. On restore, a saved list skips straight to the
        // subscriptions fetch, because the list is only bound after that event; a null saved list
        // (never loaded, or cleared by an error) refetches competitions.
        if (savedInstanceState == null) {
            startService(IGolesCompetitionService.from(this));

        } else {
            leagues = savedInstanceState.getParcelableArrayList("COMPETITION");
            startService(leagues == null ? IGolesCompetitionService.from(this) : IGolesSubscriptionsService.from(this));
        }

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Hides and disables the subscription action until a successful subscriptions event
        // enables it again.
        enableSuscriptionMenu(false);
        return true;
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null; on restore, that null sends the activity back to the competitions fetch.
        outState.putParcelableArrayList("COMPETITION", leagues);
    }

    /**
     * Either branch stops the swipe indicator. Success only stores the result and chains the
     * subscriptions request, so the list stays unbound until that second event arrives.
     */
    @Subscribe
    public void onIGolesCompetitionsEventReceived(IGolesCompetitionsEvent event) {
        if (event.isErrorEvent()) {
            mProgress.showError(true);
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
            clearItems();
        } else {
            mProgress.hide();
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
            // Unchecked cast: the event result must actually be an ArrayList of competitions.
            leagues = (ArrayList<IGolesCompetition>) event.getResult();

            startService(IGolesSubscriptionsService.from(this));
        }
    }

    @Subscribe
    public void onIGolesSubscriptionsListEventReceived(IGolesSubscriptionsListEvent event) {
        // Hidden for both outcomes, because the error path shows a dialog instead of the progress
        // error state.
        mProgress.hide();
        if (event.isErrorEvent()) {
            clearItems();
            String errorMessage = event.getErrorMessage();
            // Falls back to a generic download error text when the event carries no message.
            if (errorMessage == null) {
                errorMessage = getString(R.string.error_downloading_contents);
            }

            new AlertDialog.Builder(this)
                    .setTitle(R.string.error_dialog_title)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.error_igoles_dialog_reload, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            // Reload restarts from the competitions fetch, because clearItems has
                            // already dropped leagues.
                            startService(IGolesCompetitionService.from(IGolesCompetitionActivity.this));
                        }
                    })
                    .show();
        } else {
            enableSuscriptionMenu(true);
            // Subscription data is passed to the base activity before the stored competitions are
            // bound. If leagues is null at this point, the list is bound with null.
            setSubscriptionData((ArrayList<IGolesMatch>) event.getMatches(), (ArrayList<IGolesTeam>) event.getTeams());
            mBinding.setItems(leagues);
        }
    }

    /**
     * Visibility and enabled state always change together.
     */
    public void enableSuscriptionMenu(boolean enable) {
        itemSuscription.setEnabled(enable);
        itemSuscription.setVisible(enable);
    }

    /**
     * Restarts the whole two-step chain; the competitions handler turns the swipe indicator off.
     */
    @Override public void onRefresh() {
        mProgress.show();
        startService(IGolesCompetitionService.from(this));
    }

    /**
     * Clears both the field and the bound list, so a later saved state holds null and forces a
     * fresh fetch.
     */
    private void clearItems() {
        leagues = null;
        mBinding.setItems(null);
    }
}
