/*
 * Shows the rounds of one competition in a pull-to-refresh list and opens a round's matches when a
 * row is tapped. The competition id comes from the arguments bundle. On first creation, on a
 * restore with no saved rounds, and on each pull, a service is started for that id. The result
 * comes back later as an IGolesRoundListEvent on the event bus, not as a return value, and its
 * handler stores the rounds and rebuilds the adapter on success. The rounds and id are saved in
 * the instance state so that a restore can skip the service call; bus registration runs from
 * onActivityCreated to onDestroy.
 */
package com.lordetia.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.IGolesMatchesListActivity;
import com.lordetia.core.adapter.IGolesRoundAdapter;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.IGolesRound;
import com.lordetia.core.model.event.IGolesRoundListEvent;
import com.lordetia.core.service.IGolesRoundService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class IGolesRoundListFragment extends ListFragment implements
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Key used both for the creation arguments and for the saved instance state.
     */
    private static final String ARGS_COMPETITION_ID = "extra_competition_id";
    /**
     * Pull-to-refresh container that receives the ListFragment's own list view in onCreateView;
     * onScroll turns its pull gesture on and off.
     */
    SwipeRefreshLayout swipe;
    /**
     * Second refresh container, made visible with the loading or error state and hidden once data
     * arrives; a pull on it also calls onRefresh.
     */
    SwipeRefreshLayout progressSwipe;
    GGProgressView progressView;
    int competitionId;
    /**
     * Last loaded rounds; null until the service answers or a saved list is restored, and written
     * to the saved state so a recreated fragment can reuse it.
     */
    ArrayList<IGolesRound> rounds;

    /**
     * Stores the competition id in the arguments, where onActivityCreated and onRefresh read it
     * back.
     */
    public static IGolesRoundListFragment getInstance(int competitionId) {

        IGolesRoundListFragment fragment = new IGolesRoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_COMPETITION_ID, competitionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The superclass view holds the ListFragment's list; it is placed inside the swipe layout
        // below, so getListView and setListShown still operate on it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_list, null);
        progressView = (GGProgressView) rootView.findViewById(R.id.progress_view);
        swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.ptr_layout);
        progressSwipe = (SwipeRefreshLayout) rootView.findViewById(R.id.ptr_progress);
        // Both layouts call back into onRefresh, so a pull on either restarts the service.
        UiHelper.configureSwipeRefreshLayout(swipe, this);
        UiHelper.configureSwipeRefreshLayout(progressSwipe, this);
        swipe.addView(view);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        // Fresh start: the id is read from the arguments and assigned to the field inside the
        // service call.
        if (savedInstanceState == null) {
            showProgress();
            getActivity().startService(IGolesRoundService.from(getActivity(),
                    competitionId = getArguments().getInt(ARGS_COMPETITION_ID)));
        } else {
            // Restore path: saved rounds are shown directly; if none were saved because no result
            // had arrived, loading starts again.
            hideProgress();
            competitionId = savedInstanceState.getInt(ARGS_COMPETITION_ID);
            rounds = savedInstanceState.getParcelableArrayList("ROUNDS");
            if (rounds != null) {
                initAdapter();
            } else {
                showProgress();
                getActivity().startService(IGolesRoundService.from(getActivity(), competitionId));
            }
        }

        // ListFragment's built-in loading state is switched off here; loading is shown through
        // progressView instead.
        getListView().setOnScrollListener(this);
        setListShown(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putInt(ARGS_COMPETITION_ID, competitionId);
        // Stores null when no result has arrived yet, which sends the restore path back to the
        // service.
        outState.putParcelableArrayList("ROUNDS", rounds);
    }

    @Override
    public void onDestroy() {

        // Unregistering before super stops events from reaching a destroyed fragment.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    private void hideProgress() {

        progressView.hide();
        progressSwipe.setVisibility(View.GONE);
    }

    private void showProgress() {

        progressView.show();
        progressSwipe.setVisibility(View.VISIBLE);
    }

    private void showError() {

        progressView.showError(true);
        progressSwipe.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onIGolesRoundEventReceived(IGolesRoundListEvent event) {

        // Stops the spinner of whichever layout started this refresh; a first load sets neither
        // flag.
        if (swipe.isRefreshing() || progressSwipe.isRefreshing()) {
            swipe.setRefreshing(false);
            progressSwipe.setRefreshing(false);
        }
        hideProgress();
        // On error the previous rounds and adapter stay as they were; only the error state is
        // shown.
        if (event.isErrorEvent()) {
            showError();
        } else {
            // getResult is cast without a check, so a success event must carry an ArrayList of
            // rounds.
            rounds = (ArrayList<IGolesRound>) event.getResult();
            initAdapter();
        }
    }

    /**
     * Builds a new adapter on each call rather than updating the existing one.
     */
    private void initAdapter() {

        IGolesRoundAdapter adapter = new IGolesRoundAdapter(getActivity());
        adapter.setRounds(rounds);
        setListAdapter(adapter);
    }

    @Override
    public void onRefresh() {

        // Re-reads the id from the arguments; the refresh spinner stays on until the list event
        // handler clears it.
        getActivity().startService(IGolesRoundService.from(getActivity(),
                competitionId = getArguments().getInt(ARGS_COMPETITION_ID)));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // The adapter's row id is narrowed to int and passed on as the round, together with the
        // competition id.
        getActivity().startActivity(
                IGolesMatchesListActivity.from(getActivity(), competitionId, (int) id));
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // top is the pixel offset of the first visible row, or 0 with no rows. Example: first row
        // scrolled 12px up gives top -12, so pulling stays disabled until firstVisibleItem is 0
        // and top >= 0.
        int top = (getListView() != null && getListView().getChildCount() != 0) ?
                getListView().getChildAt(0).getTop() : 0;
        swipe.setEnabled(firstVisibleItem == 0 && top >= 0);
    }
}
