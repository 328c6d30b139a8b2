/*
 * Wraps Firebase Remote Config to read the login permission mode. Building the instance applies
 * default settings and the XML defaults. fetch activates new values only on success, so reads
 * return the defaults or the last activated values until then.
 */
package com.lordetia.core.manager

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lordetia.core.R
import timber.log.Timber

class RemoteConfigManager(private val ctx: Context) {

    companion object {
        const val KEY_LOGIN_PERMISSION = "loginRequiredStatus"
    }

    private val configSettings: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder().build()

    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setConfigSettingsAsync(configSettings)
        setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun fetch() {
        // A zero cache expiration asks for fresh values on every call instead of reusing a cached
        // fetch.
        remoteConfig.fetch(0)
            .addOnCompleteListener { task ->
                Timber.e("REMOTE CONFIG FETCH")
                if (task.isSuccessful) {
                    remoteConfig.activate()
                }
            }
    }

    /**
     * Returns the raw number, normally 0 to 2, for callers that compare it themselves.
     */
    fun loginPermission(): Long {
        val result = remoteConfig.info
        val pp = result.lastFetchStatus
        return remoteConfig.getLong("loginRequiredStatus")
    }

    fun lastFetchSucceed(): Boolean = remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS

    /**
     * Example: a stored value of 0 matches the DISABLED ordinal; a value of 2 makes
     * isLoginMandatory true instead, and 1 makes both false.
     */
    fun isLoginDisabled() = remoteConfig.getLong(KEY_LOGIN_PERMISSION) == LoginPermission.DISABLED.ordinal.toLong()

    fun isLoginMandatory() = remoteConfig.getLong(KEY_LOGIN_PERMISSION) == LoginPermission.MANDATORY.ordinal.toLong()

}
