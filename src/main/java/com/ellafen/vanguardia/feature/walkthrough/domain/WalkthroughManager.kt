/*
 * Decides whether the onboarding walkthrough must appear by combining a forced-update check, a
 * bundled what's-new JSON asset, remote login settings and a stored edition choice. The asset is
 * chosen by whether the app was never updated since install, parsed with a lazily obtained Jackson
 * mapper, and its version is compared with the one saved in preferences. showWalkthrough gathers
 * all four signals, updateVersions saves the asset version, and clean resets it.
 */
package com.ellafen.vanguardia.feature.walkthrough.domain

import android.content.Context
import android.content.pm.PackageManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.ellafen.common.versioning.Version
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.feature.home.domain.ShouldUpdateAppUseCase
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class WalkthroughManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserPreferencesManager,
    private val prefs: SharedPreferencesManager,
    private val remoteManager: RemoteConfiguration,
    private val mapperProvider: Provider<ObjectMapper>,
    private val shouldUpdateAppUseCase: ShouldUpdateAppUseCase
) {

    /**
     * Evaluated once when the manager is built; getNewItems recomputes the same check instead of
     * reading this field.
     */
    val firstInstall: Boolean = context.isFirstInstall
    /**
     * Obtained from the provider only on first parse, so no mapper is created unless an asset is
     * read.
     */
    private val mapper by lazy { mapperProvider.get() }

    fun setEditionChosen() {
        prefs.isEditionChosen = true
    }

    fun isEditionChosen() = prefs.isEditionChosen

    fun isNotificationsShowed() = prefs.isNotificationShowed

    /**
     * True only when the asset has items and its version is above the saved one; saved 5.0.0 and
     * asset 5.1.0 with two items gives true, and after updateVersions saves 5.1.0 it gives false.
     */
    fun isWhatsNewUpdated(): Boolean {
        val versionFromPreferences = prefs.whatsNewVersion
        val (version, list) = openWhatsnew()
        return versionFromPreferences < version && list.isNotEmpty()
    }

    /**
     * A read or parse failure, or a null result, is logged and becomes version 0.0.0 with no
     * items, so isWhatsNewUpdated reports false for it.
     */
    private fun openWhatsnew(): Pair<Version, List<WalkthroughtItem>> {
        val fieldName = if (firstInstall) FIELD_NAME_NEW_CLEAN_INSTALL else FIELD_NAME_UPDATE_INSTALL
        return try {
            context.assets.open(fieldName).use { stream -> mapper.readValue(stream, WhatsNew::class.java) }
        } catch (ex: Throwable) {
            Timber.e(ex, "Error reading whatsnew!!")
            null
        }?.let { it.version to it.items }
            ?: Version("0.0.0") to emptyList()
    }

    fun isUserLogged(): Boolean {
        return userManager.isUserLogged()
    }

    fun shouldDisplayLogin(): Boolean {
        val loginMode = remoteManager.loginMode
        val showOnWalkthrough = remoteManager.isShowLoginOnWalkthrough

        Timber.d("loginMode = $loginMode, showOnWalkthrough = $showOnWalkthrough")

        // Mandatory mode always asks for login, optional mode asks only when the remote
        // walkthrough flag is set, and a logged-in user is never asked.
        val shouldDisplay =
            loginMode.isLoginMandatory || (loginMode.isLoginOptional && showOnWalkthrough)
        return shouldDisplay && !isUserLogged()
    }

    fun isLoginMandatory() = remoteManager.loginMode.isLoginMandatory

    /**
     * Saves the asset's current version so the same what's-new content stops triggering the
     * walkthrough.
     */
    fun updateVersions() {
        prefs.setNotificationsShowed(true)
        prefs.setWhatsNewVersion(openWhatsnew().first)
    }

    suspend fun needAppUpdate(): Boolean {
        val useCaseParams = ShouldUpdateAppUseCase.Params.Immediate(currentVersion = getOldVersion())
        // A failed check (Left) counts as no update needed; otherwise the result's show flag
        // decides.
        return when (val param = shouldUpdateAppUseCase(useCaseParams)) {
            is Either.Left -> false
            is Either.Right -> param.value.show
        }
    }

    fun getOldVersion() = "5.1.0"

    suspend fun getNewVersion() = remoteManager.minAppVersion()

    /**
     * Every check runs before the OR, so all four values are logged even when an earlier one is
     * already true.
     */
    suspend fun showWalkthrough(): Boolean {
        val needUpdate = needAppUpdate()
        val whatsNewUpdated = isWhatsNewUpdated()
        val shouldDisplay = shouldDisplayLogin()
        val shouldDisplayChooseEdition = !isEditionChosen()
        Timber.d(
            "needUpdate = $needUpdate ||" +
                    " whatsNewUpdated = $whatsNewUpdated ||" +
                    " shouldDisplay = $shouldDisplay ||" +
                    " !edition = $shouldDisplayChooseEdition"
        )
        return needUpdate || whatsNewUpdated || shouldDisplay || shouldDisplayChooseEdition
    }

    /**
     * Equal install and update times mean the app was never updated; a failed package lookup is
     * treated as a fresh install.
     */
    private val Context.isFirstInstall: Boolean
        get() = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "Failed to locate package of the app")
            true
        }

    private inline fun <reified T> loadJSONFromAsset(assetName: String): T? {
        return try {
            context.assets.open(assetName).use { stream -> mapper.readValue(stream, T::class.java) }
        } catch (ex: Throwable) {
            Timber.e(ex, "Error reading whatsnew!!")
            null
        }
    }

    /**
     * Unlike openWhatsnew, returns the whole parsed object, or null on failure with no fallback
     * version.
     */
    fun getNewItems(): WhatsNew? {
        val fieldName = if (context.isFirstInstall) FIELD_NAME_NEW_CLEAN_INSTALL else FIELD_NAME_UPDATE_INSTALL
        return try {
            context.assets.open(fieldName).use { stream -> mapper.readValue(stream, WhatsNew::class.java) }
        } catch (ex: Throwable) {
            Timber.e(ex, "Error reading whatsnew!!")
            null
        }
    }

    /**
     * Sets the notifications flag back to false and overwrites the saved what's-new version.
     */
    fun clean() {
        prefs.setNotificationsShowed(false)
        prefs.setWhatsNewVersion(Version(""))
    }
}

private const val FIELD_NAME_NEW_CLEAN_INSTALL = "WhatsNewCleanInstall.json"
private const val FIELD_NAME_UPDATE_INSTALL = "WhatsNew.json"
