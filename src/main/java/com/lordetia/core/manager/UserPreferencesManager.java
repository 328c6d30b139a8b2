package com.lordetia.core.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.inqbarna.godosession.GodoSession;
import com.lordetia.core.data.User;
import com.lordetia.core.inbox.data.LoggedInStateBus;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the signed-in user: the user's data and which of the user's special analytics properties
 * were already sent; the session's auth token is kept by {@link GodoSession}, where the app reads it.
 * Each change of the login state is told to the {@link LoggedInStateBus}.
 */
public class UserPreferencesManager {
    // not GodoSession's "user_preferences_file", whose keys its session store takes over
    private static final String LOGIN_FILE = "user_data_file";

    // User data
    private static final String USER = "user";
    // Auxiliar properties
    private static final String SPECIAL_PROP_SENT = "special_prop_sent";

    private final SharedPreferences mSharedPref;
    private final LoggedInStateBus mLoggedInStateBus;
    private final Gson mGson = new Gson();

    public UserPreferencesManager(Context context, LoggedInStateBus bus) {
        mSharedPref = context.getSharedPreferences(LOGIN_FILE, Context.MODE_PRIVATE);
        mLoggedInStateBus = bus;
        mLoggedInStateBus.notify(GodoSession.INSTANCE.isSessionActive());
    }

    public void saveUser(User user) {
        mSharedPref.edit().putString(USER, mGson.toJson(user)).apply();
    }

    /**
     * @return the saved user, or {@code null} when none was saved.
     */
    public User getUser() {
        String json = mSharedPref.getString(USER, null);
        return json == null ? null : mGson.fromJson(json, User.class);
    }

    public String getUserUid() {
        User user = getUser();
        return user == null ? "" : user.getUid();
    }

    public String getUserSignwallDate() {
        User user = getUser();
        return user == null ? "" : user.getSignWallDate();
    }

    public void saveAuthToken(String authToken) {
        GodoSession.INSTANCE.saveTokenRx(authToken).blockingGet();
        mLoggedInStateBus.notify(true);
    }

    public void logout() {
        mSharedPref.edit()
                .remove(USER)
                .remove(SPECIAL_PROP_SENT)
                .apply();
        GodoSession.INSTANCE.closeSessionRx().blockingGet();
        mLoggedInStateBus.notify(false);
    }

    public void addSpecialPropertySent(int id) {
        Set<String> specialPropertySent = new HashSet<>(mSharedPref.getStringSet(SPECIAL_PROP_SENT, new HashSet<String>()));
        specialPropertySent.add(String.valueOf(id));
        mSharedPref.edit().putStringSet(SPECIAL_PROP_SENT, specialPropertySent).apply();
    }

    /**
     * @return the Remote Config value of {@code key}: the fetched one, or the defaults that
     * {@link RemoteConfigManager} sets.
     */
    public int getRemoteConfigValue(String key) {
        return (int) FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public boolean containsSpecialProperty(int id) {
        return mSharedPref.getStringSet(SPECIAL_PROP_SENT, new HashSet<String>()).contains(String.valueOf(id));
    }
}
