/*
 * Stores the app's Settings in a private SharedPreferences file. create writes every field of a
 * Settings object under fixed keys, and load reads them back into the shared Settings instance,
 * using defaults for keys never written. Of the BaseRepository methods only create works; findAll,
 * findById and delete throw IllegalStateException.
 */
package com.lordetia.core.model.repository.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.base.BaseRepository;

import java.util.List;

import timber.log.Timber;

public class SettingsRepository implements BaseRepository<Settings> {
    private static final String TAG = "SettingsRepository";

    /**
     * Renaming the file or any key makes load miss values saved under the old name and fall back
     * to its defaults.
     */
    private static final String PREFERENCES_FILE = "godo.preferences";
    private static final String IGOLES_DIALOG_SHOWN = "igolesdialog";
    private static final String WEBVIEW_TEXTSIZE = "webview_textsize";
    private static final String ALERTS_ENABLED = "alertsEnabled";
    private static final String LOGGED_USER_UID = "user_uid";
    private static final String GCM_REGISTRATION_ID = "gcm_registration_id";
    private static final String PUSH_UDID = "pushUdId";
    private static final String GCM_VERSION_CODE = "gcm_version_code";

    private SharedPreferences mPreferences;

    public SettingsRepository(Context ctx) {
        mPreferences = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }
    @Override
    public List<Settings> findAll() {
        throw new IllegalStateException("Method findNavigationMenuSections not implemented");
    }

    @Override
    public Settings findById(String id) {
        throw new IllegalStateException("Method findById not implemented");
    }

    @Override
    public Settings create(Settings object) {
        Timber.d("Saving settings");
        SharedPreferences.Editor editor = mPreferences.edit();

        // apply sits in finally so puts staged before a failing getter are still written. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        try {
            editor.putBoolean(IGOLES_DIALOG_SHOWN, object.iGolesWizardShown());
            editor.putBoolean(ALERTS_ENABLED, object.isAlertsEnabled());
            editor.putInt(WEBVIEW_TEXTSIZE, object.getWVTextSize());
            editor.putString(LOGGED_USER_UID, object.getLoggedUserUid());
            editor.putString(GCM_REGISTRATION_ID, object.getGcmRegistrationId());
            editor.putString(PUSH_UDID, object.getPushUDID());
            editor.putInt(GCM_VERSION_CODE, object.getGcmVersionCode());
        } finally {
            editor.apply();
        }

        return object;
    }

    public Settings load() {
        Timber.d("Loading settings");

        // Fills the singleton in place, so every holder of Settings.getInstance sees the loaded
        // values. When nothing has been saved, the wizard flag is false, the ids and push UDID are
        // "", the version code is 1, the text size is Settings.DEFAULT_WEBVIEW_TEXTSIZE and alerts
        // are enabled.
        Settings settings = Settings.getInstance();

        settings.setIGolesWizardShown(mPreferences.getBoolean(IGOLES_DIALOG_SHOWN, false));
        settings.setLoggedUserUid(mPreferences.getString(LOGGED_USER_UID, ""));
        // The value create saves from getGcmRegistrationId is read back through
        // setFcmRegistrationId, and the version code through setVersionCode, so create and load
        // must change together.
        settings.setFcmRegistrationId(mPreferences.getString(GCM_REGISTRATION_ID, ""));
        settings.setVersionCode(mPreferences.getInt(GCM_VERSION_CODE, 1));
        settings.setWVTextSize(mPreferences.getInt(WEBVIEW_TEXTSIZE, Settings.DEFAULT_WEBVIEW_TEXTSIZE));
        settings.setAlertsEnabled(mPreferences.getBoolean(ALERTS_ENABLED, true));
        settings.setPushUDID(mPreferences.getString(PUSH_UDID, ""));
        return settings;
    }

    @Override
    public Settings delete(Settings object) {
        throw new IllegalStateException("Method delete not implemented");
    }
}
