/*
 * Shows one competition's teams and rounds as two swipeable tabs with an icon tab strip. The
 * competition id arrives in the launching intent and is passed to both tab fragments. The activity
 * also listens for team subscription results and records successful ones in the base activity's
 * state without redrawing anything itself.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseIGolesActivity;
import com.lordetia.core.fragment.IGolesRoundListFragment;
import com.lordetia.core.fragment.IGolesTeamListFragment;
import com.lordetia.core.model.event.IGolesTeamSubscriptionEvent;
import com.lordetia.core.model.event.IGolesTeamUnsubscriptionEvent;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.IconPagerAdapter;
import com.viewpagerindicator.TabPageIndicator;

public class IGolesTabActivity extends BaseIGolesActivity {

    private TabPageIndicator mIndicator;
    private ViewPager mPager;
    private static final String EXTRA_COMPETITION_ID = "extra_competition_id";
    IGolesTabAdapter adapter;
    private static final String TAG = "IGolCompetitionActivity";

    public static Intent from(Context ctx, int competitionId) {
        // Stores the competition id that the pager adapter later reads back from the intent.
        return new Intent(ctx, IGolesTabActivity.class).putExtra(EXTRA_COMPETITION_ID, competitionId);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_igoles_tab_smartphone);

        initializeToolbar(savedInstanceState);

        mPager = (ViewPager) findViewById(R.id.vp_content);
        mIndicator = (TabPageIndicator) findViewById(R.id.tab_indicator);

        adapter = new IGolesTabAdapter(getSupportFragmentManager());
        mPager.setAdapter(adapter);
        // The pager must already have its adapter here, because the indicator builds its tabs from
        // that adapter when attached.
        mIndicator.setViewPager(mPager);

        setActionBarTitle("");
        initializeBanners();
        configureUpNavigation();
    }

    /**
     * Failed subscription events are ignored on this screen; only successes change the stored team
     * state.
     */
    @Subscribe
    public void onIGolesTeamSuscribeEventReceived(IGolesTeamSubscriptionEvent event) {
        if (!event.isErrorEvent()) {
            addTeam(event.getTeam());
        }
    }

    @Subscribe
    public void onIGolesTeamUnsuscribeEventReceived(IGolesTeamUnsubscriptionEvent event) {
        if (!event.isErrorEvent()) {
            deleteTeam(event.getTeamId());
        }
    }

    /**
     * Fixed two-page adapter: index 0 is teams and any other index is rounds, for the title, the
     * fragment and the icon alike.
     */
    private class IGolesTabAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        public IGolesTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.igoles_teams : R.string.igoles_rounds);
        }

        @Override public Fragment getItem(int position) {
            // Read from the intent on each call, falling back to id 1 if the extra is missing.
            int competitionId = getIntent().getIntExtra(EXTRA_COMPETITION_ID, 1);
            return position == 0 ? IGolesTeamListFragment.getInstance(competitionId) : IGolesRoundListFragment.getInstance(competitionId);
        }

        @Override public int getCount() {
            // Must match the two cases handled by the index checks in this adapter.
            return 2;
        }

        @Override public int getIconResId(int index) {
            return index == 0 ? R.drawable.ic_team : R.drawable.ic_round;
        }
    }
}
