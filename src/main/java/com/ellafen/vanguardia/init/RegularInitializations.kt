/*
 * Performs a fixed series of process-wide setup steps in one pass of runInitialization. It plants
 * the Timber tree before the first log call, then sets up ThreeTen time-zone data, vector
 * resources, Crashlytics collection with a store key, Kotpref, and a process lifecycle observer.
 * No asynchronous work is started, so it returns an already-disposed Disposable.
 */
package com.ellafen.vanguardia.init

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.chibatching.kotpref.Kotpref
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.init.BaseInitializer
import com.ellafen.vanguardia.AppTree
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Provider
import timber.log.Timber

/**
 * Initializes the monitoring and logging tools ported from the Android standard tooling.
 */
internal class RegularInitializations(
    private val appContext: Context,
    private val trackerProvider: Provider<GodoTracker>
) : BaseInitializer(
    "ported tooling initialization",
    Priority
) {
    override fun runInitialization(): Disposable {
        System.getProperty("kotlinx.coroutines.debug", "auto")

        // Initialize Timber logging
        Timber.plant(AppTree())

        // Timber drops messages while no tree is planted, so this call must come after the plant
        // above.
        Timber.d("Bootstrap initializer executing...")

        AndroidThreeTen.init(appContext)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        FirebaseCrashlytics.getInstance().apply {
            isCrashlyticsCollectionEnabled = true
            setCustomKey("FlavorStore", "huawei")
        }

        Kotpref.init(appContext)

        // The Provider is handed over unresolved, so the observer decides when the tracker is
        // obtained.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundBackgroundTracker(trackerProvider))

        return Disposables.disposed()
    }

    companion object {
        const val Priority = 1
    }
}
