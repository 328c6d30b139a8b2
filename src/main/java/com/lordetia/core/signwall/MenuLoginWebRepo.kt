/*
 * Keeps user session data and a private preferences file in one place. The token and logout go
 * through the UserPreferencesManager from the application globals, while login state and the token
 * are read from GodoSession. requestUserData fetches the user asynchronously and stores its uid
 * under SHOPPING_LIST_ID. Until that callback succeeds, getShoppingListId returns null.
 */
package com.lordetia.core.signwall

import android.content.Context
import android.content.SharedPreferences

import com.lordetia.core.BaseApplication
import com.lordetia.core.data.User
import com.lordetia.core.manager.UserPreferencesManager
import com.inqbarna.godosession.GodoSession

/**
 * This class is a repository for manage the SharedPreferences and the User Data.
 */
class MenuLoginWebRepo(private val context: Context) {

    companion object {
        const val SHOPPING_FILE = "shoppingFile"
        const val SHOPPING_LIST_ID = "shoppingListID"
    }

    /**
     * The preferences file is opened once, when the repository is constructed.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(SHOPPING_FILE, Context.MODE_PRIVATE)


    private val userPrefsManager: UserPreferencesManager =
        BaseApplication.globals(context).getUserPreferences();

    fun saveToken(token: String) {
        userPrefsManager.saveAuthToken(token)
    }

    fun requestUserData() {
        // The uid is saved only when the request succeeds and uid is not null. Errors leave the
        // stored value untouched.
        User.requestUserData(context, object : User.UserDataCallback {
            override fun onSuccess(user: User) {
                user.uid?.apply {
                    saveShoppingListId(this)
                }
            }

            override fun onError(er: Throwable?, statusCode: Int) {
            }
        })
    }

    fun saveShoppingListId(uId: String) {
        // apply writes asynchronously, so a failed write is not reported to the caller.
        prefs.edit().apply {
            putString(SHOPPING_LIST_ID, uId)
        }.apply()
    }

    fun getShoppingListId(): String? = prefs.getString(SHOPPING_LIST_ID, null)

    fun getUser(): User = userPrefsManager.user

    fun isLoggedIn(): Boolean = GodoSession.isSessionActive()

    /**
     * Returns an empty string instead of null when the session has no token.
     */
    fun getToken(): String = GodoSession.getToken().orEmpty()

    fun doLogout() {
        userPrefsManager.logout()
    }
}
