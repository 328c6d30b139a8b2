package com.lordetia.core.helper;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lordetia.core.activity.CoverActivity;
import com.lordetia.core.callback.FakeTabListener;
import com.lordetia.core.callback.GodoTabListener;
import com.lordetia.core.model.TabItem;
import com.lordetia.core.model.TabConfiguration;

/**
 * Class helper for Tabs management
 *
 */
public class TabHelper {

    private static final String TAG = "TabHelper";

    /**
     * Show the tabs in the action bar
     *
     * @param activity Activity presenting the ActionBar
     * @param savedInstanceState Previous state.
     */
    public static void displayTabs(CoverActivity activity, Bundle savedInstanceState) {
        ActionBar actionBar = activity.getSupportActionBar();
        // Tabs are only shown by the action bar while it is in tab navigation mode.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        TabConfiguration tabConfiguration = activity.getBaseApplication().getTabConfiguration();

        if (tabConfiguration != null && !tabConfiguration.isEmpty()) {
            // On restore, tabs are first added with a FakeTabListener, so adding them and
            // reselecting the saved tab do not reach the real listener. GodoTabListener is
            // attached only after the saved selection is applied.
            if (savedInstanceState != null) {
                // Restored state -> Reset listeners
                addTabs(activity, tabConfiguration, new FakeTabListener());
                showSelectedItem(activity, actionBar, savedInstanceState);
                changeTabListener(actionBar, new GodoTabListener(activity));
            } else {
                addTabs(activity, tabConfiguration, new GodoTabListener(activity));
            }
        } else {
            // A null or empty tab configuration adds no tabs, but tab navigation mode has already
            // been set.
            LogHelper.w(TAG, "Tab display is on, but there are " +
                    "no tabs configured in custom application object");
        }

    }

    /**
     * Add the tabs to the action bar
     *
     * @param activity Activity presenting the ActionBar
     * @param tabConfiguration Configuration that have the tabs of the apps
     * @param listener Listener with the actions triggered when tabs are tapped
     */
    private static void addTabs(CoverActivity activity, TabConfiguration tabConfiguration,
                                ActionBar.TabListener listener) {
        ActionBar tab = activity.getSupportActionBar();
        Resources r = activity.getResources();
        for (TabItem tabConfig : tabConfiguration.getTabs()) {
            tab.addTab(tab.newTab()
                    .setIcon(r.getDrawable(tabConfig.getIconResId()))
                    .setText(tabConfig.getLabel())
                    .setTag(tabConfig)
                    .setTabListener(listener));
        }
    }

    /**
     * Show the selected tab stored in the previous state
     *
     * @param activity Activity presenting the ActionBar
     * @param actionBar ActionBar object
     * @param savedInstanceState Previous state.
     */
    public static void showSelectedItem(CoverActivity activity, ActionBar actionBar,
                                        Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // This key must match the one written in saveTabState. A missing key reads as 0, which
            // selects the first tab.
            int tabState = savedInstanceState.getInt("tabState");

            // The no-op listener is swapped in around the selection, so restoring the index does
            // not run the real tab action. GodoTabListener is then put back on every tab.
            changeTabListener(actionBar, new FakeTabListener());
            actionBar.setSelectedNavigationItem(tabState);
            changeTabListener(actionBar, new GodoTabListener(activity));
        }
    }

    /**
     * Change the listener assigned to every tab in the action bar
     *
     * @param actionBar ActionBar object
     * @param listener Tab listener
     */
    public static void changeTabListener(ActionBar actionBar, ActionBar.TabListener listener) {
        // Every existing tab gets the same listener instance. No tabs means nothing changes.
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            ActionBar.Tab tab = actionBar.getTabAt(i);
            tab.setTabListener(listener);
        }
    }

    /**
     * Save the current state of the action bar
     *
     * @param ctx Activity presenting the ActionBar
     * @param outState Outsate in which it will hold the tab selected information
     *
     */
    public static void saveTabState(AppCompatActivity ctx, Bundle outState) {
        ActionBar actionBar = ctx.getSupportActionBar();

        if(actionBar != null) {
            // The key "tabState" must match what showSelectedItem reads. Nothing is saved when
            // there is no action bar.
            outState.putInt("tabState", actionBar.getSelectedNavigationIndex());
        }

    }
}
