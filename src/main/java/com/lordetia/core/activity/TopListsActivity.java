/*
 * Shows a section's top lists as ViewPager pages, chosen through a radio-button tab strip. On
 * first launch it shows a progress view and starts SectionDetailSynchronizerService for the intent
 * URL. The resulting Section arrives as a SectionSynchronizedEvent; that event fills mSection and
 * builds the tabs. The page fragments get their block through onTopListSearch, which searches
 * mSection. On recreation, the section and selected tab come back from the saved state, and the
 * service is not started again.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.RadioGroup;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseNavigationDrawerActivity;
import com.lordetia.core.adapter.TopListPagerAdapter;
import com.lordetia.core.fragment.TopListFragment;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Template;
import com.lordetia.core.model.event.SectionSynchronizedEvent;
import com.lordetia.core.service.SectionDetailSynchronizerService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

public class TopListsActivity extends BaseNavigationDrawerActivity implements TopListFragment.TopListSearchListener, SwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "TopListsActivity";

    private static final String EXTRA_URL = "url";

    private GGProgressView mProgress;
    private ViewPager mViewPager;
    private RadioGroup mRgTabs;

    private String mUrl;
    private Section mSection;
    private int mSelectedTab;

    public static Intent from(Context ctx, String url) {
        Intent intent = new Intent(ctx, TopListsActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Settings settings = Settings.getInstance(this);

        super.setActionBarTitle(getString(R.string.top_section_title));

        if (settings.isTabletEnabled()) {
            setContentView(R.layout.activity_top_lists_tablet);
            super.initializeDrawers(true);
        } else {
            setContentView(R.layout.activity_top_lists_smartphone);
        }

        super.initializeBanners();
        removeRoba1TabletBanner();
        removeRoba2TabletBanner();

        mProgress = (GGProgressView) findViewById(R.id.progress_view);
        mViewPager = (ViewPager) findViewById(R.id.vp_top);
        mRgTabs = (RadioGroup) findViewById(R.id.rg_tabs_top);

        configureUpNavigation();

        mUrl = getIntent().getStringExtra(EXTRA_URL);

        // A null bundle means a fresh launch, so the section has to be fetched. Otherwise the
        // saved state is reused and no sync is started.
        if (savedInstanceState == null) {
            mProgress.show();
            mSelectedTab = 0;

            startService(SectionDetailSynchronizerService.from(this, mUrl));
        } else {
            mProgress.hide();

            // The "tab" and "section" keys must match the ones written in onSaveInstanceState.
            mSelectedTab = savedInstanceState.getInt("tab");
            mSection = savedInstanceState.getParcelable("section");

            // The section may be null if state was saved before the sync finished. The tabs are
            // still built, and onTopListSearch then returns null for every template.
            if (mSection != null) {
                super.loadAdvertising(mSection.getAdvertising(), true);
            }

            initTabs();
        }
    }

    @Subscribe
    public void onSectionSynchronizedEventReceived(SectionSynchronizedEvent event) {
        // This is a substring match, so any event URL that contains mUrl is accepted. For example,
        // an mUrl of "/top" also matches "/top?page=2".
        if (event.getUrl().contains(mUrl)) {
            mProgress.hide();

            mSection = event.getSection();
            // The tabs are rebuilt even for error events; only the advertising load is skipped on
            // error.
            initTabs();

            if (!event.isErrorEvent()) {
                super.loadAdvertising(mSection.getAdvertising(), true);
            }
        }
    }

    private void initTabs() {
        // Each call installs a fresh adapter, which replaces any pages built by an earlier sync or
        // refresh.
        mViewPager.setAdapter(new TopListPagerAdapter(getSupportFragmentManager()));

        // The listener is attached before check, so the check call below goes through
        // onCheckedChanged, which sets mSelectedTab to the same index.
        mRgTabs.setOnCheckedChangeListener(this);
        mViewPager.setCurrentItem(mSelectedTab, false);
        // mSelectedTab must be a valid child index of the tab group; for example, 2 checks the
        // third child.
        mRgTabs.check(mRgTabs.getChildAt(mSelectedTab).getId());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("tab", mSelectedTab);
        outState.putParcelable("section", mSection);
    }

    @Override
    public Block onTopListSearch(Template template) {
        LogHelper.v(TAG, "Searching for block with template: " + template.getCode());
        // Returns null until a section has been received or restored.
        return (mSection != null) ? mSection.findFirstBlockWithTemplate(template) : null;
    }

    @Override
    public void onRefresh() {
        // Re-reads the URL from the intent and restarts the sync. The progress view is not shown
        // here, and the result still arrives through onSectionSynchronizedEventReceived.
        String url = getIntent().getStringExtra(EXTRA_URL);
        startService(SectionDetailSynchronizerService.from(this, url));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's position among the group's children is used as the page index; for
        // example, checking the second child selects page 1. This holds only while the children
        // are laid out in the same order as the pages.
        mSelectedTab = group.indexOfChild(group.findViewById(checkedId));
        mViewPager.setCurrentItem(mSelectedTab, false);
    }

}
