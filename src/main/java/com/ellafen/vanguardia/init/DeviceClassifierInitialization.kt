/*
 * Links the device classifier to the trackers and to the environment. A coroutine on the IO
 * dispatcher reports every device class the classifier emits, and each environment change
 * invalidates the classifier. A single returned Disposable ends both.
 */
package com.ellafen.vanguardia.init

import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.analytic.stringProperty
import com.ellafen.common.config.DeviceClassifier
import com.ellafen.common.init.BaseInitializer
import com.ellafen.common.init.Initializer
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Once the environment is ready, prefetches the device class, reports it to the trackers as a user
 * property each time it is computed, and invalidates it when the environment changes.
 */
internal class DeviceClassifierInitialization(
    private val threadingModel: Provider<ThreadingModel>,
    private val deviceClassifier: Provider<DeviceClassifier>,
    private val trackerProvider: Provider<GodoTracker>,
    private val environmentHolder: EnvironmentHolder
) : BaseInitializer(
    "Device class prefetch",
    Initializer.PostEnvironmentPriority
) {
    override fun runInitialization(): Disposable {
        // Resolved once, so the collector and the invalidation act on the same classifier.
        val classifier = deviceClassifier.get()
        // The scope has no parent, so this job ends only when the returned Disposable cancels it.
        val job = CoroutineScope(threadingModel.get().ioDispatcher).launch {
            // Each emission overwrites the same user property with the class's enum name.
            classifier.observeDeviceClass().collect { deviceClass ->
                trackerProvider.get().setUserProperty(stringProperty(DEVICE_CLASS_PROPERTY, deviceClass.name))
            }
        }
        return CompositeDisposable(
            Disposables.fromAction { job.cancel() },
            environmentHolder.subscribeToChanges { classifier.invalidate() }
        )
    }

    companion object {
        private const val DEVICE_CLASS_PROPERTY = "device_class"
    }
}
