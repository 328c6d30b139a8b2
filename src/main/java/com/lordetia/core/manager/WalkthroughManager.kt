/*
 * Decides whether the walkthrough should appear and supplies its content. showWalkthrough combines
 * three checks: the installed version name against the remote minimum version, a stored what's-new
 * version against the one in a JSON asset chosen by first-install state, and the session state.
 * updateVersions records the shown and version flags in shared preferences after display, and
 * clean resets them.
 */
package com.lordetia.core.manager

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.Utils
import com.lordetia.core.factory.Configurator
import com.lordetia.core.helper.ContextHelper
import com.inqbarna.godosession.GodoSession
import java.nio.charset.StandardCharsets
import timber.log.Timber

private const val FIELD_NAME_UPDATE_INSTALL = "WhatsNew.json"
private const val FIELD_NAME_NEW_CLEAN_INSTALL = "WhatsNewCleanInstall.json"

class WalkthroughManager(private val context: Context) {

    private val userManager: UserPreferencesManager = BaseApplication.get(context).globals().userPreferences
    private val prefs: SharedPreferencesManager = BaseApplication.get(context).globals().sharedPreferences
    private val remoteManager: RemoteConfigManager = BaseApplication.get(context).globals().remoteConfigManager
    /**
     * Resolved lazily on first use; a null configurator makes needAppUpdate return false and
     * getNewVersion return an empty string.
     */
    private val configuration: Configurator? by lazy { BaseApplication.get(context).globals().serviceConfigurator() }

    val isNotificationsShowed: Boolean
        get() = prefs.isNotificationShowed

    val isWhatsNewUpdated: Boolean
        get() {
            val whatsNewVersion = prefs.whatsNewVersion

            val whatsNewJsonString = if (Utils.isFirstInstall(context)) {
                loadJSONFromAsset(FIELD_NAME_NEW_CLEAN_INSTALL)
            } else {
                //VER SI TENGO QUE GUARDAR TAMBIEN LOS QUE LLEGARON Y MOSTRARLOS
                loadJSONFromAsset(FIELD_NAME_UPDATE_INSTALL)
            }
            if (whatsNewJsonString != null) {
                // Unlike getNewItems, a parse error here is not caught and reaches the caller.
                val whatsNew = BaseApplication.globals(context)
                        .jsonMapper
                        .readValue<WhatsNew>(whatsNewJsonString, WhatsNew::class.java) as WhatsNew?

                val version = whatsNew?.version?.minor ?: 0
                // The asset's minor version must exceed the stored one and list at least one item;
                // null items count as empty, so this returns false.
                return whatsNewVersion < version && whatsNew?.items?.isNotEmpty() ?: false
            }
            return false
        }

    val isUserLogged: Boolean
        get() = GodoSession.isSessionActive()

    fun updateVersions() {
        prefs.setNotificationsShowed(true)
        prefs.whatsNewVersion = context.resources.getInteger(R.integer.walkthrough_whats_new_version)
    }

    fun needAppUpdate(): Boolean {
        val currentVersion = ContextHelper.getVersionName(context)
        val minVersion = configuration?.minVersion ?: return false
        // Splits on dots and drops trailing empty parts, so "2.3." becomes ["2","3"].
        val oldVersionSplit = currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val newVersionSplit = minVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var result = false
        var decided = false
        for (i in 0 until Math.min(oldVersionSplit.size, newVersionSplit.size)) {
            // Every part must be numeric, since toInt throws otherwise. The first differing part
            // decides: installed "2.3" against minimum "2.10" compares 3 with 10 and returns true.
            if (oldVersionSplit[i].toInt() != newVersionSplit[i].toInt()) {
                result = oldVersionSplit[i].toInt() < newVersionSplit[i].toInt()
                decided = true
                break
            }
        }

        // With equal common parts the longer version wins: "2.3" against "2.3.1" gives true, while
        // identical versions give false.
        if (!decided && oldVersionSplit.size != newVersionSplit.size) {
            result = oldVersionSplit.size < newVersionSplit.size
        }

        if (result) {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                BaseApplication.globals(context).sharedPreferences.setCustomNotificationAlertsValues(20, 20)
            }
        }
        return result
    }

    fun getNewVersion(): String {
        return configuration?.minVersion ?: ""
    }

    fun getOldVersion(): String {
        return ContextHelper.getVersionName(context)
    }

    fun showWalkthrough(): Boolean {
        // && binds tighter than ||, so login only matters when neither check above applies;
        // needAppUpdate always runs first, with its preference side effect.
        return needAppUpdate() || isWhatsNewUpdated || !isUserLogged && !remoteManager.isLoginDisabled()
    }

    fun getNewItems(): WhatsNew? {
        val whatsNewJsonString = if (Utils.isFirstInstall(context)) {
            loadJSONFromAsset(FIELD_NAME_NEW_CLEAN_INSTALL)
        } else {
            //VER SI TENGO QUE GUARDAR TAMBIEN LOS QUE LLEGARON Y MOSTRARLOS
            loadJSONFromAsset(FIELD_NAME_UPDATE_INSTALL)
        }
        return whatsNewJsonString?.let {
            try {
                val jsonMapper = BaseApplication.globals(context).jsonMapper

                jsonMapper.readValue<WhatsNew>(whatsNewJsonString, WhatsNew::class.java)
            } catch (e: Exception) {
                // A malformed asset yields null instead of throwing.
                null
            }
        }
    }


    fun loadJSONFromAsset(fileName: String): String? {
        return try {
            val inputStream = context.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (th: Throwable) {
            null
        }
    }

    fun clean(){
        prefs.setNotificationsShowed(false)
        // Zero makes any asset with a positive minor version and items count as new again.
        prefs.whatsNewVersion = 0
    }

    fun getLoginPermission(): Int{
        Timber.e("REMOTE VALUE: "+userManager.getRemoteConfigValue("loginRequiredStatus"))
        // The log line above calls getRemoteConfigValue a second time.
        return userManager.getRemoteConfigValue("loginRequiredStatus")
    }

}
