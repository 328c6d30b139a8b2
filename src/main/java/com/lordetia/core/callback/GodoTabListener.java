/*
 * Turns action bar tab selection into navigation on CoverActivity: selecting or reselecting a tab
 * reads the GodoTab stored as its tag and runs gotoTab, while unselecting does nothing. Each visit
 * resets the advertising, closes the drawers, records a tracking visualization and swaps the main
 * fragment.
 */
package com.lordetia.core.callback;

import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;

import com.lordetia.core.R;
import com.lordetia.core.activity.CoverActivity;
import com.lordetia.core.model.GodoTab;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.TrackingVisualization;

public class GodoTabListener implements ActionBar.TabListener {

    private CoverActivity mContext;

    public GodoTabListener(CoverActivity context) {
        this.mContext = context;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        this.gotoTab((GodoTab)tab.getTag());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {}

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        this.gotoTab((GodoTab)tab.getTag());
    }

    /**
     * The tab tag must be a GodoTab that has a section, since both branches read the section's
     * title or URL.
     */
    private void gotoTab(GodoTab gdoTab) {
        mContext.loadAdvertising(null, false);

        mContext.closeDrawers();

        Section section = gdoTab.getSection();

        // Results tabs are tracked without a section title, and all other tabs are tracked with
        // it.
        if (gdoTab.isResultsTab()) {
            mContext.getBaseApplication().track(TrackingVisualization.RESULTS);
        } else {
            mContext.getBaseApplication().track(TrackingVisualization.SECTION, section.getTitle());
        }

        if (gdoTab.isHomeTab()) {
            this.gotToHomeTab(section);
        } else {
            this.mContext.setActionBarTitle(section.getTitle());
            this.mContext.replaceSectionFragment(section.getUrl(), gdoTab.isResultsTab());
        }
    }

    private void gotToHomeTab(Section section) {
        // The home tab shows the app name instead of the section title and loads the cover
        // fragment from the section URL.
        this.mContext.setActionBarTitle(R.string.app_name);
        this.mContext.replaceCoverFragment(section.getUrl());
    }
}
