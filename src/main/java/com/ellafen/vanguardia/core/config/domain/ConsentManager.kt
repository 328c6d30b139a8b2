package com.ellafen.vanguardia.core.config.domain

import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.exceptions.DidomiNotReadyException

/**
 * Provides access to operations designed to manage a Consent SDK entity, typically as obtained via
 * a [ConsentManagerFactory].
 */
interface ConsentManager {

    /**
     * Initiates the presentation of the consent Screen.
     *
     * @param inActivity FragmentActivity that's managing the consent manager screen.
     */
    @Throws(DidomiNotReadyException::class)
    suspend fun displayPreferences(inActivity: FragmentActivity)

    /**
     * Sets up the flow for asynchronously requesting proper consent for the
     * Consent Manager that this object is managing.
     */
    fun setupConsentRequestFlow(activity: FragmentActivity)

    /**
     * Provides the javascript code that will make the loaded WebView pages reports consent
     * information.
     */
    suspend fun getJavascriptCode(): String

    /**
     * Provides a query string that reports the consent preferences to be appended to a Uri.
     */
    suspend fun getUrlQueryString(): String
}
