/*
 * Stores and reads back user session data, the chosen edition, favourites and tracking flags
 * across two SharedPreferences files. Every key lives in the login file (mSharedPref) except the
 * favourite ID set, which lives in the support file. Stored sets are copied before being changed
 * and then written back, because the instance that getStringSet returns must not be modified.
 * Migration tasks are wrapped in UserPreferenceMigration objects bound to the login file and run
 * through execute().
 */
package com.ellafen.vanguardia.feature.profile.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ellafen.common.networking.api.User;
import com.ellafen.vanguardia.core.config.domain.Edition;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import kotlinx.coroutines.flow.Flow;

import timber.log.Timber;

@Singleton
public class UserPreferencesManager {
    private static final String LOGIN_FILE = "user_preferences_file";
    private static final String SUPPORT_FILE = "com.lordetia.lavanguardia.preferences";

    public static final String KEY_EDITION = "edition";
    // User data
    public static final String USER_EMAIL = "user_email";
    public static final String USER_UID = "user_uid";
    public static final String HAS_SUBSCRIPTIONS = "has_subscriptions";
    public static final String AUTH_TOKEN = "auth_token";
    public static final String USER_SIGNWALL = "user_signwall";
    // Auxiliar properties
    public static final String SPECIAL_PROP_SENT_GA = "special_prop_sent";
    public static final String SPECIAL_PROP_SENT_FIREBASE = "special_prop_sent_firebase";

    private static final String KEY_FAV_ID = "favourites_id";
    private static final String LAST_FLEXIBLE_UPDATE_TIMESTAMP = "flexible_update_timestamp";
    private static final String KEY_ADV_ID = "advId"; // THIS KEY IS DEPRECATED

    private SharedPreferences mSharedPref;
    private SharedPreferences supportPrefs;

    public UserPreferencesManager(Context context) {
        // Init shared prefs
        mSharedPref = context.getSharedPreferences(LOGIN_FILE, Context.MODE_PRIVATE);
        supportPrefs = context.getSharedPreferences(SUPPORT_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Serializes the whole Edition to JSON with Gson and stores it under KEY_EDITION. commit()
     * writes to disk synchronously on the calling thread.
     */
    public void saveCurrentEdition(Edition edition) {
        Gson gson = new Gson();
        String currentEditionJson = gson.toJson(edition);
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(KEY_EDITION, currentEditionJson);
        editor.commit();
    }

    public Flow<Edition> observeCurrentEdition() {
        return SharedPrefReactiveExtKt.readValue(
                mSharedPref, KEY_EDITION, (preferences, key) -> {
                    Gson gson = new Gson();
                    String json = preferences.getString(key, "");
                    if (json.isEmpty()) {
                        return Edition.Companion.getDefault();
                    } else {
                        return gson.fromJson(json, Edition.class);
                    }
                }
        );
    }

    /**
     * Returns {@code null} when no version has been stored.
     */
    public Integer getCurrentVersion() {
        // contains() is checked first so that an absent key yields null. The default of 1 in
        // getInt is never returned, since the key is known to exist.
        if (mSharedPref.contains("c_ver")) {
            return mSharedPref.getInt("c_ver", 1);

        }

        return null;
    }

    public void setCurrentVersion(int version) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt("c_ver", version);
        editor.commit();
    }

    public Edition getCurrentEdition() {
        Gson gson = new Gson();
        String currentEditionJson = mSharedPref.getString(KEY_EDITION, "");
        // An empty or missing entry gives the default edition, so Gson is never asked to parse an
        // empty string.
        if (currentEditionJson.isEmpty()) {
            return Edition.Companion.getDefault();
        } else {
            return gson.fromJson(currentEditionJson, Edition.class);
        }
    }

    /**
     * Clears both sent-property sets in two separate edits. Each apply() updates memory at once
     * and writes to disk in the background.
     */
    public void removeSpecialProperties() {
        mSharedPref.edit().remove(SPECIAL_PROP_SENT_GA).apply();
        mSharedPref.edit().remove(SPECIAL_PROP_SENT_FIREBASE).apply();
    }

    /**
     * IDs are stored as decimal strings, so 42 becomes "42". The set comes from getSet as a copy,
     * and writing it back replaces the stored set. Adding an ID that is already present leaves the
     * set unchanged.
     */
    public void addSpecialPropertySentGa(int id) {
        Set<String> specialPropertySent = getSet(SPECIAL_PROP_SENT_GA);
        specialPropertySent.add(String.valueOf(id));
        mSharedPref.edit().putStringSet(SPECIAL_PROP_SENT_GA, specialPropertySent).apply();
    }

    public boolean containsSpecialPropertyGa(int id) {
        return getSet(SPECIAL_PROP_SENT_GA).contains(String.valueOf(id));
    }

    public void addSpecialPropertySentFirebase(int id) {
        Set<String> specialPropertySent = getSet(SPECIAL_PROP_SENT_FIREBASE);
        specialPropertySent.add(String.valueOf(id));
        mSharedPref.edit().putStringSet(SPECIAL_PROP_SENT_FIREBASE, specialPropertySent).apply();
    }

    public boolean containsSpecialPropertyFirebase(int id) {
        return getSet(SPECIAL_PROP_SENT_FIREBASE).contains(String.valueOf(id));
    }

    /**
     * Returns a fresh HashSet of the stored values, or an empty one when the key is absent, so
     * callers may change it freely.
     */
    private HashSet<String> getSet(String specialPropertySentGa) {
        return new HashSet<>(mSharedPref.getStringSet(specialPropertySentGa, new HashSet<>()));
    }

    /**
     * If the ID is already added it is removed and this method returns {@code false}, if
     * not the ID is added and returns {@code true}.
     */
    public boolean toggleFavId(String id) {
        boolean isFavourite;
        Set<String> set = supportPrefs.getStringSet(KEY_FAV_ID, new HashSet<>());

        if (set.contains(id)) {
            deleteFavId(id);
            isFavourite = false;
        } else {
            addNewFavId(id);
            isFavourite = true;
        }

        return isFavourite;
    }

    public boolean findFavId(String id) {
        Set<String> set = supportPrefs.getStringSet(KEY_FAV_ID, new HashSet<>());
        if (set.isEmpty()) {
            return false;
        } else {
            return set.contains(id);
        }
    }

    /**
     * Returns null when no favourite has ever been stored. Once a delete has written the set, an
     * empty set is returned instead. The returned set belongs to SharedPreferences and must not be
     * modified.
     */
    public Set<String> getFavUrls() {
        return supportPrefs.getStringSet(KEY_FAV_ID, null);
    }

    private void addNewFavId(String id) {
        // TextUtils.isEmpty covers both null and "". Such IDs are logged and nothing is written.
        if (TextUtils.isEmpty(id)) {
            Timber.d("ID seems to be empty, please supply a valid ID");
            return;
        }

        // The stored set is copied, the ID is added, and a further copy is saved, so the instance
        // held by SharedPreferences is never the one edited.
        Set<String> favIds = new HashSet<>(supportPrefs.getStringSet(KEY_FAV_ID, new HashSet<>()));
        favIds.add(id);

        SharedPreferences.Editor editor = supportPrefs.edit();
        editor.putStringSet(KEY_FAV_ID, new HashSet<>(favIds));
        editor.commit();
    }

    private boolean deleteFavId(String id) {
        if (TextUtils.isEmpty(id)) {
            Timber.d("ID seems to be empty, please supply a valid ID");
            return false;
        }

        Set<String> favIds = new HashSet<>(supportPrefs.getStringSet(KEY_FAV_ID, new HashSet<>()));
        boolean wasDeleted = favIds.remove(id);

        // Writes only when the ID was present. The result reports whether anything was removed.
        if (wasDeleted) {
            SharedPreferences.Editor editor = supportPrefs.edit();
            editor.putStringSet(KEY_FAV_ID, new HashSet<>(favIds));
            editor.commit();
        }

        return wasDeleted;
    }

    /**
     * A user counts as logged in whenever an auth token key exists, whatever its value.
     * saveAuthToken sets the key and logout removes it.
     */
    public boolean isUserLogged() {
        return mSharedPref.contains(AUTH_TOKEN);
    }

    public void saveUser(User user) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(USER_EMAIL, user.getEmail());
        editor.putString(USER_UID, user.getUid());
        editor.putBoolean(HAS_SUBSCRIPTIONS, user.getHasActiveSubscription());
        // The signwall date is written only when UserExtKt gives a non-empty string. Otherwise any
        // earlier stored date is kept.
        String userSignwallDate = UserExtKt.signWallDateAsStr(user);
        if (!TextUtils.isEmpty(userSignwallDate)) {
            editor.putString(USER_SIGNWALL, userSignwallDate);
        }

        editor.commit();
    }

    public String getUserSignwallDate() {
        return mSharedPref.getString(USER_SIGNWALL, "");
    }

    public String getUserUid() {
        return mSharedPref.getString(USER_UID, "");
    }

    public String getUserEmail() {
        return mSharedPref.getString(USER_EMAIL, "");
    }

    public Boolean hasSubscriptions() {
        return mSharedPref.getBoolean(HAS_SUBSCRIPTIONS, false);
    }

    public void saveAuthToken(String authToken) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(AUTH_TOKEN, authToken);
        editor.apply();
    }

    public String getAuthToken() {
        final String authToken = mSharedPref.getString(AUTH_TOKEN, "");

        // An empty stored token is reported as null, the same as a missing one.
        if (TextUtils.isEmpty(authToken)) {
            return null;
        }

        return authToken;
    }

    public String getAuthTokenOrAnonymous() {
        final String authToken = getAuthToken();

        return (authToken != null) ? authToken : "evolok--anonimo";
    }

    /**
     * Removes the user fields, the auth token and the GA sent-property set in one apply(). The
     * edition, stored version, favourites and update timestamp are kept.
     */
    public void logout() {
        mSharedPref.edit()
                .remove(USER_EMAIL)
                .remove(AUTH_TOKEN)
                .remove(USER_UID)
                .remove(HAS_SUBSCRIPTIONS)
                .remove(USER_SIGNWALL)
                .remove(SPECIAL_PROP_SENT_GA)
                .apply();
    }

    public void setLastFlexibleUpdateTimestamp(long currentTimeMillis) {
        mSharedPref.edit().putLong(LAST_FLEXIBLE_UPDATE_TIMESTAMP, currentTimeMillis).apply();
    }

    public long getLastFlexibleUpdateTimestamp() {
        return mSharedPref.getLong(LAST_FLEXIBLE_UPDATE_TIMESTAMP, 0);
    }

    @Deprecated
    public String getAdvId() {
        return mSharedPref.getString(KEY_ADV_ID, "");
    }

    /**
     * Binds the task to the login file, not the support file. migrateAt is stored unchanged and is
     * not read inside this class.
     */
    public UserPreferenceMigration create(int migrateAt, Consumer<? super SharedPreferences> task) {
        return new UserPreferenceMigration(migrateAt, mSharedPref, task);
    }

    static class UserPreferenceMigration {

        final int migrateAt;
        private final SharedPreferences sharedPreferences;
        private final Consumer<? super SharedPreferences> task;

        public UserPreferenceMigration(
                int migrateAt, SharedPreferences sharedPreferences,
                Consumer<? super SharedPreferences> task
        ) {
            this.migrateAt = migrateAt;
            this.sharedPreferences = sharedPreferences;
            this.task = task;
        }

        /**
         * Runs the task once on the preferences and returns true on success. Any Exception,
         * including the checked one Consumer.accept may throw, is logged and turned into false.
         * Changes the task made before failing are not undone.
         */
        public boolean execute() {
            try {
                task.accept(sharedPreferences);

                return true;
            } catch (Exception e) {
                Timber.e(e, "Failed performing migration!");
            }

            return false;
        }
    }
}
