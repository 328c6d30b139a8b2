/*
 * Wraps the Didomi SDK singleton as a ConsentManager. Each suspending member first waits for the
 * SDK to report ready through getReadyDidomiInstance. The two string getters turn any failure into
 * an empty string, while displayPreferences lets the failure reach its caller. initWith creates
 * this class once the SDK has signalled ready.
 */
package com.ellafen.vanguardia.core.config.data

import androidx.fragment.app.FragmentActivity
import com.ellafen.vanguardia.core.config.domain.ConsentManager
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class DidomiConsentManager : ConsentManager {
    /**
     * Hands the activity to the SDK's UI setup, then registers an event listener on the same
     * shared instance.
     */
    override fun setupConsentRequestFlow(activity: FragmentActivity) {
        Didomi.getInstance().setupUI(activity)
        Didomi.getInstance()
            .addEventListener(
                object :
                    EventListener() {
                    override fun consentChanged(event: ConsentChangedEvent) {
                        super.consentChanged(event)
                    }
                }
            )
    }
    /**
     * Any Throwable yields "", including the RuntimeException raised when the SDK reports an
     * error.
     */
    override suspend fun getJavascriptCode(): String =
        try {
            getReadyDidomiInstance().getJavaScriptForWebView()
        } catch (e:Throwable) {
            ""
        }
    override suspend fun getUrlQueryString(): String =
        try {
            getReadyDidomiInstance().queryStringForWebView
        } catch (e:Throwable) {
            ""
        }
    /**
     * Suspends until the SDK calls back: onReady resumes with the instance, and onError resumes by
     * throwing.
     */
    private suspend fun getReadyDidomiInstance(): Didomi = suspendCoroutine { cont ->
        val instance = Didomi.getInstance()
        instance.onError {
            Timber.e("Didomi SDK may not be initialized?!")
            cont.resumeWithException(RuntimeException("Didomi SDK not initialized!??"))
        }
        instance.onReady { cont.resume(instance) }
    }
    /**
     * Nothing here catches the readiness exception, so the caller receives it. The explicit Unit
     * makes the expression body match the interface's Unit return.
     */
    override suspend fun displayPreferences(inActivity: FragmentActivity) = with(getReadyDidomiInstance()) {
        showPreferences(inActivity)
        Unit
    }
}
