/*
 * Wraps one private preferences file that stores walkthrough flags, the last "what's new" version
 * and a migration marker. Getters return defaults when a key is missing. Setters write with
 * apply(), which updates memory at once and writes to disk later. needMigrationAndUpdate() reads
 * the migration marker and then overwrites it, so only its first call per stored value can return
 * true.
 */
package com.ellafen.vanguardia.unclassified;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellafen.common.versioning.Version;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This class manage the shared preferences file
 * and facilitate the access to some pieces of data
 *
 */
public class SharedPreferencesManager {

	private static final String FILENAME = "com.lordetia.lavanguardia.preferences";

	private static final String KEY_WAL_WHATS_NEW =    "com.lordetia.WALKTHOUGH_Whatsnew";
	private static final String KEY_WAL_EDITION_SHOWN = "com.lordetia.EDITION_SHOWN";
	private static final String KEY_WAL_NOTIS_SHOWERD =  "com.lordetia.NOTIFICATIONS_SHOWED";

	private static final String KEY_MIGRATION_VERSION = "com.lordetia.MIGRATION-VERSION";
	/**
	 * Bumping this number makes needMigrationAndUpdate() report true once more on devices that
	 * stored a lower value.
	 */
	private static final Integer MIGRATION_VERSION = 1;

	private SharedPreferences mSharedPref;

	@Inject
	public SharedPreferencesManager(Context context) {
		mSharedPref = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
	}

	public Version getWhatsNewVersion() {
		// A missing key or a string that Version cannot parse both end up as 0.0.0; a parse
		// failure is also logged.
		if(mSharedPref.contains(KEY_WAL_WHATS_NEW)) {
			final String savedVersion = mSharedPref.getString(KEY_WAL_WHATS_NEW, "0");
			try {
				return new Version(savedVersion);
			} catch (Exception e) {
				Timber.e(e, "Failed to get whats new version of '%s'", savedVersion);
			}
		}
		return Version.createFromParts(0, 0, 0);
	}

	public boolean isNotificationShowed() {
		return mSharedPref.getBoolean(KEY_WAL_NOTIS_SHOWERD, false);
	}

	public boolean isEditionChosen() {
		return mSharedPref.getBoolean(KEY_WAL_EDITION_SHOWN, false);
	}

	/**
	 * The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
	 */
	public void setEditionChosen(Boolean isEditionChosen) {
		mSharedPref.edit().putBoolean(KEY_WAL_EDITION_SHOWN, isEditionChosen).apply();
	}

	public void setNotificationsShowed(Boolean isNotificationsShowed) {
		mSharedPref.edit().putBoolean(KEY_WAL_NOTIS_SHOWERD, isNotificationsShowed).apply();
	}

	public void setWhatsNewVersion(Version whatsNewVersion) {
		// Stores the canonical string form, which getWhatsNewVersion() parses back.
		mSharedPref.edit().putString(KEY_WAL_WHATS_NEW, whatsNewVersion.canonical().toString()).apply();
	}

	public boolean needMigrationAndUpdate() {
		// The read must come before the write: on a fresh install 0 < 1 gives true, and a second
		// call reads 1 and gives false.
		boolean needsMigration = mSharedPref.getInt(KEY_MIGRATION_VERSION, 0) < MIGRATION_VERSION;
		updateMigrationVersion();
		return needsMigration;
	}

	public void updateMigrationVersion() {
		mSharedPref.edit().putInt(KEY_MIGRATION_VERSION, MIGRATION_VERSION).apply();
	}
}
