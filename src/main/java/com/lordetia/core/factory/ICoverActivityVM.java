/*
 * Contract for the cover screen's model on top of the home tabs data: the activity hands it the
 * cover binding to set up and later clear, forwards menu selections, drawer state and start/stop,
 * and asks it for the current tab.
 */
package com.lordetia.core.factory;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.lordetia.core.activity.base.HomeTabsData;
import com.lordetia.core.databinding.CoverV3ActivityBinding;
import com.lordetia.core.model.GodoTab;

public interface ICoverActivityVM extends HomeTabsData {

    void setupBinding(CoverV3ActivityBinding binding);

    void clearBinding(CoverV3ActivityBinding binding);

    void setAlertsIcon(int icon);

    ActionBarDrawerToggle.Delegate newDelegate();

    void syncState();

    boolean onOptionsItemSelected(MenuItem item);

    int getCurrentPosition();

    GodoTab getCurrentGodoTab(int pos);

    void onStart();

    void onStop();
}
