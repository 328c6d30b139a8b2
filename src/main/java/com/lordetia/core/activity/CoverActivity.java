package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseNavigationDrawerActivity;
import com.lordetia.core.callback.NavigationMenuListener;
import com.lordetia.core.fragment.ContentListFragment;
import com.lordetia.core.fragment.NavigationMenuFragment;
import com.lordetia.core.fragment.ScheduleFragment;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.TabHelper;
import com.lordetia.core.model.NavigationMenuItem;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.event.LoadContentListAdvertisingEvent;
import com.squareup.otto.Subscribe;

/**
 * Main screen: the cover and the sections, chosen in the tabs of the action bar
 * ({@link TabHelper}) or in the navigation menu of the left drawer ({@link NavigationMenuFragment}),
 * each shown by a {@link ContentListFragment} (the results tab by a {@link ScheduleFragment}).
 */
public class CoverActivity extends BaseNavigationDrawerActivity implements NavigationMenuListener {

    private static final String TAG = "CoverActivity";

    /**
     * @return the intent that shows the cover, in place of the cover screen already open
     */
    public static Intent from(Context ctx) {
        return new Intent(ctx, CoverActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Settings settings = Settings.getInstance();

        if (settings.isTabletEnabled()) {
            setContentView(R.layout.activity_cover_tablet);
        } else {
            setContentView(R.layout.activity_cover_smartphone);
        }

        super.initializeDrawers();
        super.initializeBanners();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.left_menu, new NavigationMenuFragment())
                    .commit();
        }

        if (settings.isTabsEnabled()) {
            // Selecting the first tab loads its section
            TabHelper.displayTabs(this, savedInstanceState);
        } else if (savedInstanceState == null) {
            setDefaultActionBarTitle();
            ContentHelper.goToCover(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TabHelper.saveTabState(this, outState);
    }

    @Override
    public void navigateTo(NavigationMenuItem item) {
        LogHelper.v(TAG, "Navigating to " + item.getType() + " " + item.getUrl());

        if (item.isOpenInExternalBrowser()) {
            ContentHelper.openInExternalBrowser(this, item);
        } else if (item.isCover(this)) {
            setDefaultActionBarTitle();
            ContentHelper.goToCover(this);
        } else if (item.getType() == NavigationMenuItem.Type.SERVICE
                || item.getType() == NavigationMenuItem.Type.HARDCODED) {
            ContentHelper.goToService(this, item);
        } else {
            ContentHelper.goToSection(this, item);
        }

        closeDrawers();
    }

    /**
     * Shows the cover section, in the theme chosen in the settings.
     *
     * @param url the section's url suffix
     */
    public void replaceCoverFragment(String url) {
        replaceContentFragment(ContentListFragment.newInstance(Settings.getInstance().isThemesEnabled(), url));
    }

    /**
     * Shows a section: its news list, or the results of the results tab.
     *
     * @param url       the section's url suffix
     * @param isResults whether the section is the results one
     */
    public void replaceSectionFragment(String url, boolean isResults) {
        if (isResults) {
            replaceContentFragment(ScheduleFragment.from(url));
        } else {
            replaceContentFragment(ContentListFragment.newInstance(url));
        }
    }

    private void replaceContentFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    @Subscribe
    public void onLoadContentListAdvertisingEventReceived(LoadContentListAdvertisingEvent event) {
        loadAdvertising(event.getAdvertisings(), event.isDisplayInterstitial());
    }
}
