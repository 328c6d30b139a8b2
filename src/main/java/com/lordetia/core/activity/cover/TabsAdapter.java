/*
 * Turns the configured tab list into pager fragments, one per tab in list order. Results tabs get
 * a CarouselFragment, and every other tab gets a ContentListV3Fragment, with the home flag passed
 * through. getTabAt lets callers map a pager position back to its GodoTab.
 */
package com.lordetia.core.activity.cover;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.activity.carousel.CarouselFragment;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.data.Configuration;
import com.lordetia.core.fragment.content.ContentListV3Fragment;
import com.lordetia.core.model.GodoTab;
import com.lordetia.core.model.TabConfiguration;

import java.util.List;

class TabsAdapter extends FragmentStatePagerAdapter {

    private final Uri BASE_URI;
    private List<GodoTab> mGodoTabList;
    private final String mResultadosTabUrl;

    public TabsAdapter(FragmentManager fragmentManager, TabConfiguration tabConfiguration, ActivityComponent fragmentComponent) {
        super(fragmentManager);
        // Raw double cast without a check: if an element is not actually a GodoTab, the
        // ClassCastException surfaces later, when get is called.
        mGodoTabList = (List<GodoTab>) (List) tabConfiguration.getTabs();
        Configuration configuration = (Configuration) BaseApplication.globals(fragmentComponent.getContext()).serviceConfigurator();
        mResultadosTabUrl = configuration.getResultadosTabUrl();
        // Base URL against which every tab's section path is resolved.
        BASE_URI = Uri.parse(fragmentComponent.getBaseUrl());
    }

    @Override
    public Fragment getItem(int position) {
        GodoTab tab = mGodoTabList.get(position);
        // withAppendedPath adds the section as an encoded path, so slashes are kept; for example,
        // base path /news plus section sports gives /news/sports.
        String sectionUrl = Uri.withAppendedPath(BASE_URI, tab.getSection().getUrl()).toString();
        if (tab.isResultsTab()) {
            String url = sectionUrl;
            // A configured results URL replaces the section-derived one; when it is null the tab
            // falls back to sectionUrl.
            if (mResultadosTabUrl != null) {
                url = mResultadosTabUrl;
            }
            return (CarouselFragment.newInstance(url, 0));
        } else {
            return ContentListV3Fragment.newInstance(sectionUrl, tab.isHomeTab());
        }
    }

    @Override
    public int getCount() {
        return mGodoTabList.size();
    }

    public GodoTab getTabAt(int index) {
        return mGodoTabList.get(index);
    }
}
