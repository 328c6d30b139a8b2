/*
 * Hosts a swappable content area inside a swipe-to-refresh layout, showing either an event list
 * fragment or a schedule fragment as chosen by a radio group. Fragments are built and shown only
 * once a FragmentManager is known, either from a FragmentActivity context in the constructor or
 * through setFragmentManager. A pull to refresh registers the view on the event bus and publishes
 * a TabletRefreshEvent. Receiving such an event stops the spinner and unregisters the view again.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.lordetia.core.R;
import com.lordetia.core.fragment.EventListSideMenuFragment;
import com.lordetia.core.fragment.ScheduleTabletFragment;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.event.TabletRefreshEvent;
import com.squareup.otto.Subscribe;

/**
 * Composite component that handles toggling between the fragment containing the list of events and the fragment
 * containing the schedule.
 */
public class GGTabletSideLive extends RelativeLayout implements RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GGTabletSideLive";

    private Fragment mEventFragment;
    private Fragment mScheduleFragment;
    private FragmentManager mFragmentManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public GGTabletSideLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogHelper.v(TAG, "Constructor");

        inflate(context, R.layout.view_gg_live_tablet, this);

        // mFragmentManager is still null at this point, so this call creates nothing; the
        // fragments are built when setFragmentManager runs below.
        initFragments();

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.ptr_layout);
        UiHelper.configureSwipeRefreshLayout(mSwipeRefreshLayout, this);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_tabs);
        radioGroup.setOnCheckedChangeListener(this);

        // Only a FragmentActivity context supplies a support FragmentManager. With any other
        // context, nothing is shown until a caller invokes setFragmentManager.
        if (getContext() instanceof FragmentActivity) {
            setFragmentManager(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
    }

    private void initFragments() {
        if (mFragmentManager != null) {
            mScheduleFragment = ScheduleTabletFragment.from(getResources().getString(R.string.ws_results_suffix));
            mEventFragment = EventListSideMenuFragment.newInstance(true, getResources().getString(R.string.ws_event_suffix));
            // Show the events fragment on startup
            showEventFragment();
        }
    }

    private void showEventFragment() {
        mFragmentManager.beginTransaction().replace(R.id.frame_content, mEventFragment).commit();
    }

    private void showScheduleFragment() {
        mFragmentManager.beginTransaction().replace(R.id.frame_content, mScheduleFragment).commit();
    }

    /**
     * Each call builds fresh fragment instances and replaces the content with the event list, so
     * calling it again resets the view to events.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        initFragments();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tab changes made before a FragmentManager is set are ignored. Any checked id other than
        // the schedule button shows the event list.
        if (mFragmentManager != null) {
            if (checkedId == R.id.radio_schedule) {
                showScheduleFragment();
            } else {
                showEventFragment();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The view stays registered only until onRefreshEvent runs, which unregisters it after
        // clearing the spinner.
        EventBusHelper.register(this);
        EventBusHelper.publish(new TabletRefreshEvent());
    }

    @Subscribe
    public void onRefreshEvent(TabletRefreshEvent event) {
        mSwipeRefreshLayout.setRefreshing(false);
        EventBusHelper.unregister(this);
    }
}
