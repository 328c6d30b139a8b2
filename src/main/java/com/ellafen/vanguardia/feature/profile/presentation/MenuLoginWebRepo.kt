/*
 * Handles the stored auth token and user data. requestUserData reads the saved token and fetches
 * user info from the current environment's URL. On success it stores the user, saves its uid as
 * the shopping list id in a private preferences file, and passes the uid to the tracker. Failures
 * are logged, and 401 or 403 responses also log the user out. The other members pass straight
 * through to UserPreferencesManager.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.networking.api.LegacyApiService
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class MenuLoginWebRepo @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPrefsManager: UserPreferencesManager,
    private val environmentHolder: EnvironmentHolder,
    private val legacyApiServiceProvider: Provider<LegacyApiService>,
    private val trackers: GodoTracker
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(SHOPPING_FILE, Context.MODE_PRIVATE)

    fun saveToken(token: String) {
        userPrefsManager.saveAuthToken(token)
    }

    suspend fun requestUserData() {
        val token = userPrefsManager.getAuthToken()

        // Returns without a request when the token is null or empty, which also keeps the !! below
        // from failing.
        if (TextUtils.isEmpty(token)) return

        val url = environmentHolder.get().urlLoginUserInfo
        val apiService = legacyApiServiceProvider.get()
        try {
            val response =
                apiService
                    .getUserInfo(url, token!!)
                    .await()
            if (response.isSuccessful) {
                val user = response.body()
                // A successful response with no body goes to the error path with its code, which
                // only logs, since that code is never 401 or 403.
                if (user == null) {
                    onGetUserInfoError(null, userPrefsManager, response.code())
                } else {
                    user.uid?.let { saveShoppingListId(it) }
                    userPrefsManager.saveUser(user)
                    user.uid?.let { trackers.setUserId(it) }
                }
            } else {
                onGetUserInfoError(null, userPrefsManager, response.code())
            }
        } catch (e: Throwable) {
            // A thrown failure has no HTTP code, so 0 is passed and the user stays logged in.
            onGetUserInfoError(e, userPrefsManager, 0)
        }
    }

    private fun onGetUserInfoError(
        t: Throwable?,
        userPreferences: UserPreferencesManager,
        code: Int,
    ) {
        if (code == 401 || code == 403) {
            userPreferences.logout()
        }
        Timber.e(t, "Error getting user info")
    }

    fun saveShoppingListId(uId: String) {
        val editor = prefs.edit()
        editor.putString(SHOPPING_LIST_ID, uId)
        // apply updates the in-memory value at once and writes the file in the background.
        editor.apply()
    }

    fun getShoppingListId(): String? {
        return prefs.getString(SHOPPING_LIST_ID, null)
    }

    fun hasSubscriptions() = userPrefsManager.hasSubscriptions()

    fun isLoggedIn() = userPrefsManager.isUserLogged()

    val token get() = userPrefsManager.getAuthToken()

    fun doLogout() = userPrefsManager.logout()

    companion object {
        const val SHOPPING_FILE = "shoppingFile"
        const val SHOPPING_LIST_ID = "shoppingListID"
    }
}
