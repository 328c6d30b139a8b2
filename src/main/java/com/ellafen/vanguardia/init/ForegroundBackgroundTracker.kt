package com.ellafen.vanguardia.init

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ellafen.common.analytic.GodoTracker
import javax.inject.Provider

/**
 * Observes the process lifecycle and tracks when the app comes to the foreground and goes to the background.
 */
internal class ForegroundBackgroundTracker(
    private val trackerProvider: Provider<GodoTracker>
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        trackerProvider.get().sendEvent("APP", "foreground", null)
    }

    override fun onStop(owner: LifecycleOwner) {
        trackerProvider.get().sendEvent("APP", "background", null)
    }
}
