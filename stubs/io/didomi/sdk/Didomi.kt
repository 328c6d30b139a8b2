// Stand-in for the Didomi consent SDK (io.didomi.sdk:android, not served by Maven Central).
// Its notice and vendor list come from Didomi's servers, which can't be reached here: initialization
// fails (onError callbacks run, onReady never does) and nothing is consented to.
package io.didomi.sdk

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.exceptions.DidomiNotReadyException

class Didomi private constructor() {

    private var initialized = false
    private val errorCallbacks = mutableListOf<DidomiCallable>()
    private val eventListeners = mutableListOf<EventListener>()

    val userStatus: UserStatus get() = throw DidomiNotReadyException()

    val queryStringForWebView: String get() = throw DidomiNotReadyException()

    fun setLogLevel(level: Int) {}

    @Throws(Exception::class)
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        val callbacks = synchronized(this) {
            initialized = true
            errorCallbacks.toList().also { errorCallbacks.clear() }
        }
        callbacks.forEach { it.call() }
    }

    /** Runs [callable] once the SDK is ready: never, here. */
    @Throws(Exception::class)
    fun onReady(callable: DidomiCallable) {}

    /** Runs [callable] once initialization has failed (at once if it already has). */
    @Throws(Exception::class)
    fun onError(callable: DidomiCallable) {
        val failed = synchronized(this) { initialized.also { if (!it) errorCallbacks += callable } }
        if (failed) callable.call()
    }

    fun setupUI(activity: FragmentActivity?) {}

    @Synchronized
    fun addEventListener(listener: EventListener) {
        eventListeners += listener
    }

    @Synchronized
    fun removeEventListener(listener: EventListener) {
        eventListeners -= listener
    }

    @Throws(DidomiNotReadyException::class)
    fun getJavaScriptForWebView(): String = throw DidomiNotReadyException()

    @Throws(DidomiNotReadyException::class)
    fun showPreferences(activity: FragmentActivity?): Unit = throw DidomiNotReadyException()

    companion object {
        private val shared by lazy { Didomi() }

        @JvmStatic
        fun getInstance(): Didomi = shared
    }
}

fun interface DidomiCallable {
    @Throws(Exception::class)
    fun call()
}

class UserStatus(val vendors: Vendors) {
    class Vendors(val globalConsent: Ids)
    class Ids(val enabled: Set<String>)
}
