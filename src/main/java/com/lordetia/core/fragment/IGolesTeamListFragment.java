/*
 * Lists the teams of one competition sorted by name and lets a tap subscribe to or unsubscribe
 * from the tapped team. Loading works like the rounds list: the competition id from the arguments
 * goes to a service, and the result arrives later as an IGolesTeamListEvent on the event bus,
 * whose handler stores the teams and rebuilds the adapter. A tap starts a second service with the
 * team and the opposite of its current subscription state, which is read from the hosting
 * activity. That service's success or failure events either redraw the rows or show a toast. The
 * team list and id are kept in the saved state, and bus registration runs from onCreate to
 * onDestroy.
 */
package com.lordetia.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.adapter.IGolesTeamAdapter;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.IGolesTeamListEvent;
import com.lordetia.core.model.event.IGolesTeamSubscriptionEvent;
import com.lordetia.core.model.event.IGolesTeamUnsubscriptionEvent;
import com.lordetia.core.service.IGolesSuscribeTeamService;
import com.lordetia.core.service.IGolesTeamsService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class IGolesTeamListFragment extends ListFragment implements
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Shared key for the arguments bundle and the saved state.
     */
    private static final String ARGS_COMPETITION_ID = "extra_competition_id";
    /**
     * List container whose pull gesture is enabled only at the very top; see onScroll.
     */
    SwipeRefreshLayout swipe;
    /**
     * Second refresh container, shown with the loading or error state, including while a
     * subscription request runs.
     */
    SwipeRefreshLayout progressSwipe;
    GGProgressView progressView;
    int competitionId;
    /**
     * Teams in the order last sorted by initAdapter; onListItemClick indexes into this list by row
     * position.
     */
    ArrayList<IGolesTeam> teams;

    public static IGolesTeamListFragment getInstance(int competitionId) {

        IGolesTeamListFragment fragment = new IGolesTeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_COMPETITION_ID, competitionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ListFragment's own list view, moved into the swipe layout so the ListFragment list
        // methods still apply.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_list, null);
        progressView = (GGProgressView) rootView.findViewById(R.id.progress_view);
        swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.ptr_layout);
        progressSwipe = (SwipeRefreshLayout) rootView.findViewById(R.id.ptr_progress);
        // A pull on either layout calls onRefresh.
        UiHelper.configureSwipeRefreshLayout(swipe, this);
        UiHelper.configureSwipeRefreshLayout(progressSwipe, this);
        swipe.addView(view);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // First start: the id is read from the arguments and stored in the field as part of the
        // service call.
        if (savedInstanceState == null) {
            showProgress();
            getActivity().startService(IGolesTeamsService.from(getActivity(),
                    competitionId = getArguments().getInt(ARGS_COMPETITION_ID)));
        } else {
            // Restore path: a saved team list is shown at once; otherwise loading starts again.
            hideProgress();
            competitionId = savedInstanceState.getInt(ARGS_COMPETITION_ID);
            teams = savedInstanceState.getParcelableArrayList("TEAMS");
            if (teams != null) {
                initAdapter();
            } else {
                showProgress();
                getActivity().startService(IGolesTeamsService.from(getActivity(), competitionId));
            }
        }
        getListView().setOnScrollListener(this);
        setListShown(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putInt(ARGS_COMPETITION_ID, competitionId);
        // May be null if loading had not finished, which sends the restore path back to the
        // service.
        outState.putParcelableArrayList("TEAMS", teams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registered in onCreate, so events are delivered from creation until onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {

        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    private void initAdapter() {

        IGolesTeamAdapter adapter = new IGolesTeamAdapter(getActivity());
        // Sorts the shared list in place before setTeams, so the positions used in onListItemClick
        // refer to this sorted order. Example: "Team B", "Team A" becomes "Team A", "Team B".
        // String.compareTo is case-sensitive, and a null team name throws NullPointerException.
        Collections.sort(teams, new Comparator<IGolesTeam>() {
            @Override
            public int compare(final IGolesTeam object1, final IGolesTeam object2) {

                return object1.getTeamName().compareTo(object2.getTeamName());
            }
        });
        adapter.setTeams(teams);
        setListAdapter(adapter);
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
    public void onIGolesTeamEventReceived(IGolesTeamListEvent event) {

        // Stops the spinner of whichever layout started this refresh; a first load sets neither
        // flag.
        if (swipe.isRefreshing() || progressSwipe.isRefreshing()) {
            swipe.setRefreshing(false);
            progressSwipe.setRefreshing(false);
        }
        hideProgress();
        if (event.isErrorEvent()) {
            showError();
        } else {
            // Unchecked cast: a success event must carry an ArrayList of teams.
            teams = (ArrayList<IGolesTeam>) event.getResult();
            initAdapter();
        }
    }

    @Subscribe
    public void onIGolesTeamSuscribedEventReceived(IGolesTeamSubscriptionEvent event) {

        // Hides the progress shown by onListItemClick whether or not the request failed.
        hideProgress();
        // On success the rows are redrawn to show the new subscription state; the cast relies on
        // initAdapter having set the adapter.
        if (event.isErrorEvent()) {
            Toast.makeText(getActivity(), "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            ((IGolesTeamAdapter) getListAdapter()).notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onIGolesTeamUnsuscribedEventReceived(IGolesTeamUnsubscriptionEvent event) {

        // Mirrors the subscription handler for the opposite request.
        hideProgress();
        if (event.isErrorEvent()) {
            Toast.makeText(getActivity(), "ERROR!", Toast.LENGTH_SHORT).show();
        } else {
            ((IGolesTeamAdapter) getListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {

        // Re-reads the id from the arguments; the list event handler clears the spinner.
        getActivity().startService(IGolesTeamsService.from(getActivity(),
                competitionId = getArguments().getInt(ARGS_COMPETITION_ID)));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // The flag sent is the negation of the current state, so each tap toggles it: a subscribed
        // team sends false, an unsubscribed one sends true. The team is taken from teams by
        // position, while the state lookup uses the row id narrowed to int.
        showProgress();
        getActivity().startService(IGolesSuscribeTeamService.from(getActivity(),
                teams.get(position), !((BaseIGolesActivity) getActivity()).isTeamSubscribed((int) id)));
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Pulling is allowed only when the first row is at the top with no negative offset; with
        // no rows the offset counts as 0.
        int top = (getListView() != null && getListView().getChildCount() != 0) ?
                getListView().getChildAt(0).getTop() : 0;
        swipe.setEnabled(firstVisibleItem == 0 && top >= 0);
    }
}
