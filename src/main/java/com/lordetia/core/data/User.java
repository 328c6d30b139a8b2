/*
 * Holds the signed-in user's profile as read from the user-info service, and fetches it.
 * requestUserData reads the current session token and, if one is present, enqueues a Retrofit call
 * to the login user-info URL of the current Settings environment. A successful response with a
 * body goes first to the optional callback, then is saved through UserPreferencesManager, and its
 * uid is passed to the app trackers. Every failure path ends in onGetUserInfoError, which on 401
 * or 403 closes the session and logs the user out before reporting. notifyLogState stamps the
 * current local time under a login or logout key.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.text.TextUtils;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.manager.UserPreferencesManager;
import com.lordetia.core.model.Settings;
import com.lordetia.core.utils.KtUtilsKt;
import com.inqbarna.godosession.GodoSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class User {

    private String uid;
    private UserData data;
    private String email;
    private String username;
    //The desired date format is yyyy-MM-dd HH:mm:ss
    //The value when it is getted from the login is in unixTimeStamp
    private Long signwallDate;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Formats the stored unix timestamp with the pattern named in the field comment. Any exception
     * from the conversion is logged and becomes null, so callers must handle a null date.
     */
    public String getSignWallDate() {
        try {
            return KtUtilsKt.unixTimeToString(signwallDate, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Same request with no callback: the result is only saved, or logged on error.
     */
    public static void requestUserData(final Context context) {
        requestUserData(context, null);
    }

    /**
     * Returns at once; the outcome arrives later through Retrofit's asynchronous callback. The
     * preferences manager is looked up before the call so that both callbacks share it.
     */
    public static void requestUserData(final Context context, final UserDataCallback callback) {

        final UserPreferencesManager userPreferences = BaseApplication.globals(context).getUserPreferences();

        Settings settings = Settings.getInstance();
        final String token = GodoSession.INSTANCE.getToken();
        // Only whether a token exists is logged, never its value.
        Timber.d("Token blockingGet: %s", TextUtils.isEmpty(token) ? "empty" : "present");

        // With no token no request is sent and preferences are left alone; a supplied callback
        // gets an IllegalArgumentException with code 0.
        if (!TextUtils.isEmpty(token)) {

            final String url = settings.getEnvironment().getUrlLoginUserInfo(context);

            BaseApplication.globals(context).service().getUserInfo(url, token).enqueue(new Callback<User>() {

                @Override
                public void onResponse(Call<User> call, Response<User> response) {

                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            final User user = response.body();

                            // The callback runs before saveUser, so anything it reads from
                            // preferences still shows the previously stored user.
                            if (null != callback) {
                                callback.onSuccess(user);
                            }
                            userPreferences.saveUser(user);

                            String uid = user.getUid();

                            // Update device and Tracking
                            User.updateDeviceInfo(context, "gigyaUserId", uid);
                            BaseApplication.globals(context).getAppTrackers().setUserId(uid);
                        } else {
                            // A successful status with an empty body is still reported as an
                            // error, with its real status code (for example 204), so it never
                            // causes a logout.
                            onGetUserInfoError(null, userPreferences, response.code(), callback);
                        }
                    } else {
                        onGetUserInfoError(null, userPreferences, response.code(), callback);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // Transport or conversion failures have no HTTP status, so 0 is passed; that
                    // keeps the session, because only 401 and 403 log out.
                    onGetUserInfoError(t, userPreferences, 0, callback);
                }
            });
        } else if (null != callback) {
            callback.onError(new IllegalArgumentException("Token empty!"), 0);
        }
    }

    public static void notifyLogState(Context context, boolean isLoggedIn) {
        // Uses the device's default zone and locale; the zzz suffix appends the short zone name so
        // the stored time can be read unambiguously.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
        final String now = sdf.format(Calendar.getInstance().getTime());
        updateDeviceInfo(context, isLoggedIn ? "lastLogin" : "lastLogout", now);

    }

    /**
     * Only 401 and 403 count as an invalid session. The remote close is subscribed with no
     * handlers, so its result is ignored, and the local logout runs at once without waiting for
     * it. The callback gets a null throwable for HTTP errors and the real throwable, with code 0,
     * for transport failures.
     */
    private static void onGetUserInfoError(Throwable t, UserPreferencesManager userPreferences, int statusCode, UserDataCallback callback) {

        if (statusCode == 401 || statusCode == 403) {
            GodoSession.INSTANCE.closeSessionRx().subscribe();
            userPreferences.logout();
        }
        if (null != callback) {
            callback.onError(t, statusCode);
        }
        if (null != t) {
            Timber.e(t, "Error getting user info");
        } else {
            Timber.e("Error getting user info");
        }
    }

    @Deprecated
    private static void updateDeviceInfo(Context context, String key, String value) {
    }


    /**
     * onError receives either a throwable with code 0 or a null throwable with an HTTP status
     * code.
     */
    public interface UserDataCallback {
        void onSuccess(User userData);

        void onError(Throwable error, int code);
    }
}
