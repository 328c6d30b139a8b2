/*
 * Fallback ConsentManager that initWith returns when the SDK fails to initialize. Every call logs
 * the stored reason. The string getters return "", the same value the Didomi manager returns when
 * its readiness wait fails.
 */
package com.ellafen.vanguardia.core.config.data

import androidx.fragment.app.FragmentActivity
import com.ellafen.vanguardia.core.config.domain.ConsentManager
import timber.log.Timber

/**
 * Does nothing but log an error when methods of [ConsentManager] are called
 */
class DisabledConsentManger(private val reason: String): ConsentManager {
    override fun setupConsentRequestFlow(activity: FragmentActivity) {
        complain()
    }
    private fun complain() = Timber.e("Consent manager failed to initialize: $reason")
    /**
     * The suspend modifier is kept only to match the interface signature, since nothing here
     * suspends.
     */
    @Suppress("RedundantSuspendModifier")
    override suspend fun getJavascriptCode(): String {
        complain()
        return ""
    }
    @Suppress("RedundantSuspendModifier")
    override suspend fun getUrlQueryString(): String {
        complain()
        return ""
    }
    @Suppress("RedundantSuspendModifier")
    override suspend fun displayPreferences(inActivity: FragmentActivity) {
        complain()
    }
}
