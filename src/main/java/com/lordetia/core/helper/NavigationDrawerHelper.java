/*
 * Sets up and drives a DrawerLayout with a START (left) and an END (right) drawer for activities
 * that have a support action bar. initializeNavigationDrawer enables the home button and attaches
 * one of two listeners. Without up navigation it uses an ActionBarDrawerToggle plus a shadow; with
 * up navigation it uses a plain listener. Both pass drawer openings to drawerOpened. The close
 * helpers tolerate a null layout, and openRightDrawer closes the left drawer first.
 */
package com.lordetia.core.helper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import android.view.View;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseAdActivity;

/**
 * Helper para el menu de navegacion tipo drawer
 *
 */
public class NavigationDrawerHelper {

    private static final String TAG = "NavigationDrawerHelper";

    /**
     * Returns null when drawerLayout is null or upNavigation is true, so any caller that uses the
     * toggle has to handle null.
     */
    public static ActionBarDrawerToggle initializeNavigationDrawer(BaseAdActivity ctx, DrawerLayout drawerLayout, boolean upNavigation) {
        ActionBarDrawerToggle drawerToggle = null;
        if (drawerLayout != null) {
            // Once drawerLayout is non-null, the action bar is dereferenced without a check.
            ActionBar actionBar = ctx.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

            if (!upNavigation) {
                drawerToggle = new ActionBarDrawerToggle(ctx, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
                    @Override
                    public void onDrawerOpened(View drawerView) {
                        drawerOpened(drawerView);
                    }
                };
                // setDrawerListener replaces any listener attached earlier, so calling this again
                // swaps the behavior instead of adding to it.
                drawerLayout.setDrawerListener(drawerToggle);

                drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_light, GravityCompat.START);
            } else {
                // Only onDrawerOpened has a body here, and no toggle is created on this path.
                drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {

                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        drawerOpened(drawerView);
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {

                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });
            }
        }

        return drawerToggle;
    }

    /**
     * Reacts only to the view with id right_menu, and only by logging.
     */
    private static void drawerOpened(View drawerView) {
        if (drawerView.getId() == R.id.right_menu) {
            LogHelper.v(TAG, "drawerOpened");
        }
    }

    /**
     * Does nothing when the layout is null or the drawer is already closed, so repeated calls are
     * harmless.
     */
    public static void closeLeftDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public static void closeRightDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    public static void closeDrawers(DrawerLayout drawerLayout) {
        closeLeftDrawer(drawerLayout);
        closeRightDrawer(drawerLayout);
    }

    /**
     * Unlike the close helpers, this needs a non-null drawerLayout. closeLeftDrawer accepts null,
     * but the isDrawerOpen call below does not.
     */
    public static void openRightDrawer(DrawerLayout drawerLayout) {
        closeLeftDrawer(drawerLayout);

        if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }
}
