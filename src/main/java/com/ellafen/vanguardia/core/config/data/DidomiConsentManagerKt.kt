/*
 * Holds top-level coroutine helpers that start the Didomi SDK and turn its callback-style ready
 * and error signals into suspending results.
 */
package com.ellafen.vanguardia.core.config.data

import android.app.Application
import android.util.Log
import com.ellafen.vanguardia.core.config.domain.ConsentManager
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Suspends until the SDK reports ready or error. An SDK error does not throw: the error path
 * resumes with a DisabledConsentManger, so the factory returns a ConsentManager in both cases.
 */
@Suppress("BlockingMethodInNonBlockingContext")
suspend fun initWith(didomi: Didomi, application: Application, key: String, noticeId: String): ConsentManager = suspendCoroutine { cont ->
    didomi.setLogLevel(Log.INFO)
    // The key is the first positional argument and noticeId is the last; the nulls and false fill
    // the parameters in between.
    didomi.initialize(application, DidomiInitializeParameters(key, null, null, null, false, null, noticeId))
    didomi.onReady { cont.resume(DidomiConsentManager()) }
    // Logs the failure and resumes normally, with a reason that the fallback manager repeats in
    // every later log line.
    didomi.onError {
        Timber.e("Failure initializing didomi")
        cont.resume(DisabledConsentManger("Unknown error initializing didomi SDK"))
    }
}

private suspend fun awaitTillNextConsentChange(didomi: Didomi, vendorId: String): Boolean = suspendCancellableCoroutine { continuation ->
    val listener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            didomi.removeEventListener(this)
            val agreedTo = didomi.userStatus.vendors.globalConsent.enabled
            continuation.resume(vendorId in agreedTo)
        }
    }
    didomi.addEventListener(listener)
    continuation.invokeOnCancellation { didomi.removeEventListener(listener) }
}
