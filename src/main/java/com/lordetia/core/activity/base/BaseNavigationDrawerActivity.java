/*
 * Base activity that wires a DrawerLayout and its ActionBarDrawerToggle for subclasses, and hands
 * opening and closing to NavigationDrawerHelper. Subclasses must call initializeDrawers after
 * their content view is set, because it looks up the drawer layout and containers and creates the
 * toggle. Until that call the toggle is null, and the lifecycle overrides skip it. The action bar
 * home item and the right-drawer button both act on the same drawer layout.
 */
package com.lordetia.core.activity.base;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;

import com.lordetia.core.R;
import com.lordetia.core.helper.NavigationDrawerHelper;
import com.lordetia.core.model.Theme;

public class BaseNavigationDrawerActivity extends BaseAdActivity {

	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
    private View mContainers;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Home first closes the right drawer, then still falls through so the toggle can handle
		// the same press.
		if(item.getItemId() == android.R.id.home){
			closeRightDrawer();
		}
		
		// && binds tighter than ||, so true is returned when the toggle consumed the item;
		// otherwise the superclass decides.
		return mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}
	
	protected void initializeDrawers(final boolean upNavigation) {
        mContainers = findView(R.id.containers);
		mDrawerLayout = (DrawerLayout) findView(R.id.drawer_layout);
		
		View btnRightDrawer = findViewById(R.id.btn_right_drawer);
		if(btnRightDrawer != null){
			btnRightDrawer.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					openRightDrawer();
				}
			});
		}
		
		// Use a transparent scrim on versions before ICE_CREAM_SANDWICH
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mDrawerLayout.setScrimColor(Color.parseColor("#00FFFFFF"));
		}

		// upNavigation is passed to the helper unchanged; the no-argument overload passes false.
		mDrawerToggle = NavigationDrawerHelper.initializeNavigationDrawer(this, mDrawerLayout, upNavigation);		
	}
	
	protected void initializeDrawers() {
		initializeDrawers(false);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

        // Runs after onCreate has finished, so the toggle's indicator matches any drawer state the
        // layout restored.
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }

		super.onConfigurationChanged(newConfig);
	}

	protected void closeLeftDrawer() {
		NavigationDrawerHelper.closeLeftDrawer(mDrawerLayout);
	}

	protected void closeRightDrawer() {
		NavigationDrawerHelper.closeRightDrawer(mDrawerLayout);
	}

    public void closeDrawers() {
        NavigationDrawerHelper.closeDrawers(mDrawerLayout);
    }

    public void decorateDrawers(final Theme theme) {
        decorateDrawers(theme.getContentBackgroundResId());
    }

    public void decorateDrawers(int backgroundResourceId) {
        // Null until initializeDrawers has run, so decorating before then does nothing.
        if (mContainers != null) {
            mContainers.setBackgroundResource(backgroundResourceId);
        }
    }

    public void openRightDrawer() {
        NavigationDrawerHelper.openRightDrawer(mDrawerLayout);
    }
}
