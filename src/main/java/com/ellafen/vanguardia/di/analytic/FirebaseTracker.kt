/*
 * Forwards screen views and events to Firebase Analytics. After each one it refreshes user-level
 * properties read from UserPreferencesManager, so those properties stay current as a side effect
 * of ordinary tracking. Some properties go out only once: numeric markers stored in userPrefs
 * record what was sent, and that state is shared across calls and instances. DMP events are
 * ignored.
 */
package com.ellafen.vanguardia.di.analytic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.collection.SparseArrayCompat
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.analytic.UserProperty
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import timber.log.Timber

@Suppress("DEPRECATION")
class FirebaseTracker(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userPrefs: UserPreferencesManager
) : GodoTracker {

    override fun sendScreenView(
        activity: Activity,
        screenName: String,
        customDimensions: SparseArrayCompat<String>,
        dmpDataLayer: Map<String, String>?,
        url: String?
    ) {
        Timber.d("ScreenName: %s", screenName)

        val bundle = Bundle()
        with(bundle) {
            // The screen name becomes ITEM_ID of a VIEW_ITEM event. customDimensions, dmpDataLayer
            // and url are not sent.
            putString(FirebaseAnalytics.Param.ITEM_ID, screenName)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        // Null is passed as the screen class override.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)

        trackUserSpecialProperties()
    }

    override fun sendEvent(category: String, action: String, label: String?) {
        Timber.d("Category: %s, Action: %s, Label: %s", category, action, label)

        val bundle = Bundle()
        with(bundle) {
            putString("action", action)
            label?.let {
                putString("label", label)
            }
        }

        // The category becomes the Firebase event name, and action and the optional label become
        // parameters. For example, sendEvent("menu", "open", null) logs event "menu" with only
        // action=open.
        firebaseAnalytics.logEvent(category, bundle)

        trackUserSpecialProperties()
    }

    override fun sendDmpEvent(socialPlatform: String, eventId: String) {}

    /**
     * company and userType are set again on every call. Each later block runs only while its
     * marker is absent from userPrefs, and it records the marker so the block does not repeat.
     */
    private fun trackUserSpecialProperties() {

        val loggedUser = userPrefs.isUserLogged
        firebaseAnalytics.setUserProperty(
            "company",
            context.getString(R.string.analytics_company_name)
        )
        firebaseAnalytics.setUserProperty(
            "userType",
            if (loggedUser) "registrado" else "anonimo"
        )

        // Runs only for a logged user whose marker 1 is unset, and adds that marker.
        if (loggedUser && !userPrefs.containsSpecialPropertyFirebase(1)) {
            val userId = userPrefs.userUid
            userPrefs.addSpecialPropertySentFirebase(1)
            Timber.d(
                "Sending special user prop: int: %d, string: %s, value: %s",
                1,
                "userId",
                userId
            )
        }

        val advId = userPrefs.advId
        // Requires a non-empty advId (TextUtils.isEmpty treats null as empty) and an unset marker
        // 55. The value is then written under both KUID and dt_kuid.
        if (!TextUtils.isEmpty(advId) && !userPrefs.containsSpecialPropertyFirebase(55)) {
            firebaseAnalytics.setUserProperty(
                "kuid".toUpperCase(Locale.ROOT),
                userPrefs.advId
            )
            firebaseAnalytics.setUserProperty("dt_kuid", userPrefs.advId)

            userPrefs.addSpecialPropertySentFirebase(55)

            Timber.d(
                "Sending special user prop: int: %d, string: %s, value: %s",
                55,
                "kuid",
                advId
            )
        }

        val signwallDate = userPrefs.userSignwallDate
        val isSignwallDefined =
            !TextUtils.isEmpty(signwallDate) && !userPrefs.containsSpecialPropertyFirebase(
                52
            )
        // Uses the same pattern with marker 52: the date is sent only when it is non-empty and the
        // marker is unset.
        if (isSignwallDefined) {
            firebaseAnalytics.setUserProperty(
                "signwallDate",
                signwallDate
            )

            userPrefs.addSpecialPropertySentFirebase(52)

            Timber.d(
                "Sending special user prop: int: %d, string: %s, value: %s",
                52,
                "signwallDate",
                isSignwallDefined
            )
        }
    }

    override fun setUserId(userId: String) {
        // Sets Firebase's built-in user id and also a userId user property with the same value.
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty("userId", userId)
    }

    override fun setUserProperty(property: UserProperty) {
        firebaseAnalytics.setUserProperty(property.name, property.value)
    }
}
