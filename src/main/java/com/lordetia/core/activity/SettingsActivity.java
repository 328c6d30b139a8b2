/*
 * Drives the settings screen, which has an alerts switch, an optional theme picker and a
 * login/logout button. onCreate inflates a tablet or smartphone layout based on Settings, then
 * configureLayout looks up views and attaches listeners. Alert and theme changes are written into
 * the shared Settings singleton. The login button label follows the current login state at
 * startup, then LoginEvent and LogoutEvent received through the Otto subscriber methods.
 * configureLayout must run after setContentView, and mLoginButtonText must be assigned before
 * either event handler runs.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseNavigationDrawerActivity;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.business.SettingsBO;
import com.lordetia.core.model.business.UserBO;
import com.lordetia.core.model.event.LoginEvent;
import com.lordetia.core.model.event.LogoutEvent;
import com.squareup.otto.Subscribe;

public class SettingsActivity extends BaseNavigationDrawerActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "SettingsActivity";

    private TextView mLoginButtonText;
    private SwitchCompat mSwAlertsEnabled;

    public static Intent from(Context ctx) {
        return new Intent(ctx, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureUpNavigation();
        setDefaultActionBarTitle();

        // Only the tablet layout sets up and tints the navigation drawers; the smartphone layout
        // has none.
        if (Settings.getInstance().isTabletEnabled()) {
            setContentView(R.layout.activity_settings_tablet);
            super.initializeDrawers(true);
            super.decorateDrawers(R.color.settings_bg);
        } else {
            setContentView(R.layout.activity_settings_smartphone);
        }

        // Placed after setContentView because every view lookup in configureLayout searches the
        // layout inflated just above.
        configureLayout();

        super.initializeBanners();
        removeRoba1TabletBanner();
        removeRoba2TabletBanner();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BaseApplication ctx = getBaseApplication();
        // Checked ids other than dark_rb and light_rb are ignored. Tracking and the restart happen
        // only when saveCurrentTheme reports success, so a failed save leaves this screen open.
        if (checkedId == R.id.dark_rb) {
            boolean success = saveCurrentTheme(Theme.DARK);
            if (success) {
                ctx.track(TrackingEvent.SETTINGS_CHANGE_THEME, Theme.DARK.getAnalyticsLabel());
                restartCoverActivity();
            }
        } else if (checkedId == R.id.light_rb) {
            boolean success = saveCurrentTheme(Theme.LIGHT);
            if (success) {
                ctx.track(TrackingEvent.SETTINGS_CHANGE_THEME, Theme.LIGHT.getAnalyticsLabel());
                restartCoverActivity();
            }
        }
    }

    /**
     * Opens CoverActivity and finishes this activity, so settings is not left on the back stack
     * behind it.
     */
    private void restartCoverActivity() {
        startActivity(CoverActivity.from(this));
        finish();
    }

    private void configureLayout() {
        // Declared final so the click listener below can reuse it; that listener calls
        // isLoggedUser on each click, not once at setup.
        final UserBO bo = getBaseApplication().newUserBO();

        mLoginButtonText = (TextView) findView(R.id.login_btn_text);

        mSwAlertsEnabled = (SwitchCompat) findView(R.id.sw_alerts_enabled);
        // The saved value is applied before the listener is attached, so setting the initial state
        // does not trigger a save.
        mSwAlertsEnabled.setChecked(Settings.getInstance().isAlertsEnabled());
        mSwAlertsEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogHelper.v(TAG, "Alerts checked change. New value: " + isChecked);
                Settings settings = Settings.getInstance();
                // Updates the in-memory singleton first, then persists the whole Settings object
                // through a new SettingsBO; this local bo shadows the outer UserBO.
                settings.setAlertsEnabled(isChecked);

                SettingsBO bo = getBaseApplication().newSettingsBO();
                bo.save(settings);
            }
        });

        loadThemesIfEnabled();

        // Sets only the initial label; later changes come from the event subscribers, because the
        // click handler never touches the label itself.
        if (bo.isLoggedUser()) {
            configureLogoutButton();
        } else {
            configureLoginButton();
        }

        findView(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether this click logs out or opens the login dialog is decided from the login
                // state at the moment of the click.
                if (bo.isLoggedUser()) {
                    bo.logout();
                } else {
                    bo.showLoginDialog(SettingsActivity.this);
                }
            }
        });
    }

    @Subscribe
    public void onLoginEventReceived(LoginEvent event) {
        LogHelper.v(TAG, "onLoginEventReceived");
        configureLogoutButton();
    }

    @Subscribe
    public void onLogoutEventReceived(LogoutEvent event) {
        LogHelper.v(TAG, "onLogoutEventReceived");
        configureLoginButton();
    }

    private void configureLoginButton() {
        mLoginButtonText.setText(R.string.login);
    }

    private void configureLogoutButton() {
        // Appends the logged user's uid in parentheses; for example, if the logout string is
        // "Logout" and the uid is "abc", the label becomes "Logout (abc)".
        String text = getString(R.string.logout) + " (" + Settings.getInstance().getLoggedUserUid() + ")";
        mLoginButtonText.setText(text);
    }

    private void loadThemesIfEnabled() {
        Settings settings = Settings.getInstance();
        if (settings.isThemesEnabled()) {
            // Any theme other than DARK checks the light button. Both buttons are checked before
            // this activity becomes the group's listener, so restoring the selection does not save
            // the theme or restart the app.
            if (settings.getCurrentTheme() == Theme.DARK) {
                ((RadioButton) findViewById(R.id.dark_rb)).setChecked(true);
            } else {
                ((RadioButton) findViewById(R.id.light_rb)).setChecked(true);
            }

            ((RadioGroup) findViewById(R.id.themes_radiogroup)).setOnCheckedChangeListener(this);
        } else {
            // With themes disabled, both the theme block and its divider are hidden, so no empty
            // gap is left.
            findViewById(R.id.vg_theme_settings).setVisibility(View.GONE);
            findViewById(R.id.theme_divider).setVisibility(View.GONE);
        }
    }

}
