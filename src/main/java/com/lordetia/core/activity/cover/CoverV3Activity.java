/*
 * Hosts the cover screen and connects app-level triggers to tab navigation. A new launch intent,
 * or a press on the logo, asks launchHome whether the current tab is the home tab: if so, it posts
 * a home SectionChoosenEvent, and a new intent that is not on home posts ScrollToTopEvent instead.
 * On creation it may show an IGoles wizard dialog, depending on stored settings and how many times
 * the app has been opened. The activity listens on the activity bus only between onStart and
 * onStop. mDialogDismissed survives recreation through the saved instance state.
 */
package com.lordetia.core.activity.cover;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.binding.BaseToolbarVM;
import com.lordetia.core.databinding.CoverV3ActivityBinding;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.model.GodoTab;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.event.AlertsPressedEvent;
import com.lordetia.core.model.event.LogoPressedEvent;
import com.lordetia.core.model.event.ScrollToTopEvent;
import com.lordetia.core.model.event.SectionChoosenEvent;
import com.lordetia.core.settings.FragmentContainerActivity;
import com.squareup.otto.Subscribe;

public class CoverV3Activity extends BaseCoverV3Activity {

    private static final int CHECK_TIMES_ALERTS = 5;
	private static final String IGOLES_DIALOG_DISMISSED = "igoles_dialog_dismissed";
    private boolean mDialogDismissed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchIGolesDialogIfNecessary();
        if (savedInstanceState != null) {
            mDialogDismissed = savedInstanceState.getBoolean(IGOLES_DIALOG_DISMISSED);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deferred to a later message-loop pass, so the check runs after onNewIntent and the
        // superclass handling have finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                boolean launchHome = launchHome();
                if (!launchHome) {
                    mBus.post(new ScrollToTopEvent());
                }
            }
        });
    }

    @Override
    public Toolbar giveMeToolbarPlease(CoverV3ActivityBinding binding) {
        return binding.included.toolbar;
    }

    /**
     * Returns true only when the model's current tab exists and is the home tab; the posted event
     * is handled by the model, which moves the pager to position 0.
     */
    private boolean launchHome() {
        int currentPosition = mModel.getCurrentPosition();
        GodoTab currentGodoTab = mModel.getCurrentGodoTab(currentPosition);
        if (currentGodoTab != null && currentGodoTab.isHomeTab()) {
            // category 4 is the home section
            mBus.post(new SectionChoosenEvent(
                mConfiguration.HOME_SECTION,
                4
            ));
            return true;
        }
        return false;
    }

    @Override
    protected void setToolbarModel(BaseToolbarVM model) {
        super.setToolbarModel(model);
        model.setShowHomeAsUp(true);
    }

	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
		outState.putBoolean(IGOLES_DIALOG_DISMISSED, mDialogDismissed);
	}

	private void launchIGolesDialogIfNecessary() {
		if (mustShowIGolesWizard()) {
			// Not cancelable, so the dialog closes only through one of its two buttons.
			new AlertDialog.Builder(this)
					.setMessage(R.string.igoles_wizard_dialog)
					.setTitle(R.string.settings_igoles_notifications_alert)
					.setCancelable(false)
					.setPositiveButton(R.string.igoles_dialog_ok, (dialog, which) -> {
						// Persists the shown flag before opening the settings screen, so
						// mustShowIGolesWizard is false from then on.
						markIgolesDialogAsShown();
						dialog.dismiss();
						Intent callingIntent = FragmentContainerActivity.getCallingIntent(getBaseContext(), "SETTINGS");
						startActivity(callingIntent);
					})
					.setNegativeButton(R.string.igoles_dialog_ko, (dialog, which) -> {
						// Only the in-memory flag changes and nothing is persisted, so the dialog
						// can still appear on a later qualifying open.
						mDialogDismissed = true;
						dialog.dismiss();
					})
					.show();
		}
	}

	/**
	 * Worked example: with the wizard not yet shown and IGoles available, open counts 1, 5, 10 and
	 * 15 return true, while 2, 3, 4 and 6 return false; a count of 0 also passes the modulo test.
	 */
	private boolean mustShowIGolesWizard() {
		SharedPreferencesManager sharedPreferences = BaseApplication.globals(this).getSharedPreferences();
		Settings instance = Settings.getInstance();
		int countAppOpened = sharedPreferences.getCountAppOpened();
		return !instance.iGolesWizardShown() 	//Has Shown Wizard
				&& UiHelper.isIGolesAvailable()			//iGoles has features for this app
                && ((countAppOpened % CHECK_TIMES_ALERTS == 0) || (countAppOpened == 1));            //Remind X times
	}

	private void markIgolesDialogAsShown() {
		Settings instance = Settings.getInstance();
		instance.setIGolesWizardShown(true);
		// Saving through the settings BO keeps the flag across app restarts, not just in the
		// Settings singleton.
		getBaseApplication().newSettingsBO().save(instance);
	}

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop; Otto rejects unregistering an
        // object that is not registered, so the pair must stay balanced.
        getBindingComponent().activityBus().register(this);
    }

    @Override
    protected void onStop() {
        getBindingComponent().activityBus().unregister(this);
        super.onStop();
    }



    @Subscribe
    public void onLogoPressedEvent(LogoPressedEvent event) {
        // The boolean result is ignored here, so a logo press off the home tab does nothing.
        launchHome();
    }

    @Subscribe
    public void onAlertasPressedEvent(AlertsPressedEvent event) {
        launchSettings();
    }

}
