/*
 * Builds the cover screen's tab strip and pager from the application's tab configuration and keeps
 * the two in step through a pair of listeners. TabsAdapter supplies both the pages and the GodoTab
 * behind each position, so setupBinding must run before getCurrentGodoTab or any tab callback, or
 * mTabsAdapter is still null. Section events from the activity bus either open a MultiWebActivity
 * or, for the home category, move the pager back to position 0. Reselecting the home tab posts
 * such a home event on the same bus that onNavigationItemSelected subscribes to.
 */
package com.lordetia.core.activity.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.activity.MultiWebActivity;
import com.lordetia.core.activity.base.FragmentTab;
import com.lordetia.core.data.Configuration;
import com.lordetia.core.databinding.CoverV3ActivityBinding;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.helper.TabsHelper;
import com.lordetia.core.model.GodoTab;
import com.lordetia.core.model.TabConfiguration;
import com.lordetia.core.model.TabItem;
import com.lordetia.core.model.event.SectionChoosenEvent;
import com.lordetia.core.ui.view.Tab;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CoverActivityVM extends BaseCoverActivityVM {
    /**
     * Field initializers run after the superclass constructor, so getActivityComponent must
     * already work by that point.
     */
    private final Bus mBus = getActivityComponent().activityBus();
    private TabsAdapter mTabsAdapter;
    private Context mContext;

    public CoverActivityVM(BaseCoverV3Activity activity, Bundle savedInstanceState, Context toolbarThemedContext) {
        super(savedInstanceState, activity, toolbarThemedContext);
        mContext = activity;
    }

    @Override
    public void setupBinding(CoverV3ActivityBinding binding) {
        super.setupBinding(binding);
        binding.setModel(this);
        AppCompatActivity activity = getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        BaseApplication application = BaseApplication.get(activity);
        TabConfiguration tabConfiguration = application.getTabConfiguration();
        List<TabItem> tabItems = tabConfiguration.getTabs();

        // The tab views and the adapter below both come from the same configured tab list, so tab
        // n and page n always describe the same item.
        TabsHelper.inflateTabs(LayoutInflater.from(activity), tabItems, binding.tabs, true);

        mTabsAdapter = new TabsAdapter(fragmentManager, tabConfiguration, getActivityComponent());
        binding.pager.setAdapter(mTabsAdapter);
        // Selecting a tab moves the pager, and the page change listener on the next line moves the
        // selected tab when the user swipes, so the sync runs in both directions.
        binding.tabs.addOnTabSelectedListener(new TabSelectedListener(binding.pager, application.globals().serviceConfigurator()));
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    @Override
    public int getScrimColor() {
        // Alpha is 00, so the scrim is fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    @Subscribe
    public void onNavigationItemSelected(final SectionChoosenEvent event) {
        super.onNavigationItemSelected(event);
        processSectionEvent(event);
    }

    @Override
    public GodoTab getCurrentGodoTab(int tabIndex) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return mTabsAdapter.getTabAt(tabIndex);
    }

    private void processSectionEvent(SectionChoosenEvent event) {
        String section = event.section.getUrl();
        // category 4 is the home section
        if (event.category != 4) {
            mContext.startActivity(MultiWebActivity.getCallingIntent(mContext, section, event.category));
        } else {
            // Posting the switch lets it run on a later pass of the message loop, after the
            // current event dispatch has returned; new Handler() binds to the calling thread's
            // looper.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    setCurrentPosition(0);
                }
            });
        }
    }

    @Override
    public Function1<Tab, Unit> getExternalTabListener() {
        return null;
    }

    @Override
    public List<FragmentTab> getItems() {
        return null;
    }

    @Override
    public MutableLiveData<Integer> getSelectedIdx() {
        return null;
    }

    private class TabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
        private final Configuration mConfiguration;

        public TabSelectedListener(ViewPager pager, Configurator serviceConfigurator) {
            super(pager);
            // Throws ClassCastException if the service configurator is not a Configuration.
            mConfiguration = (Configuration) serviceConfigurator;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            GodoTab godoTab = positionToGodoTab(tab.getPosition());
            // The drawer is enabled only on the home tab, and the results tab gets GONE while
            // every other tab gets VISIBLE.
            setDrawerState(godoTab.isHomeTab());
            setVisibility(godoTab.isResultsTab() ? View.GONE : View.VISIBLE);
        }

        private GodoTab positionToGodoTab(int position) {
            return mTabsAdapter.getTabAt(position);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            super.onTabReselected(tab);
            GodoTab godoTab = positionToGodoTab(tab.getPosition());
            // Only the home tab reacts to a reselect; the posted event comes back through
            // processSectionEvent and resets the pager to position 0.
            if (godoTab.isHomeTab()) {
                mBus.post(new SectionChoosenEvent(
                    mConfiguration.HOME_SECTION,
                    4
                ));
            }
        }
    }
}
