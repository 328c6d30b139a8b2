/*
 * Classifies the device as Low or High capability, publishes the result to observers and persists
 * it to the core settings store so later reads can fall back to it. A computation is started each
 * time the process reaches the resumed state, and can also be requested through invalidate.
 * refreshState guards against overlapping runs with a mutex-protected flag, computes the class,
 * pushes it into a state flow and then writes it to storage. The synchronous deviceClass getter
 * blocks its caller for a bounded time and falls back to the stored value or the High default.
 */
package com.ellafen.common.config

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellafen.common.coreSettings
import com.ellafen.common.deviceClassKey
import com.ellafen.common.threading.ThreadingModel
import javax.inject.Provider
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import timber.log.Timber

class DefaultDeviceClassifier(
    private val appContext: Context,
    private val paramsProvider: Provider<DeviceClassifierParameters>,
    private val threading: ThreadingModel,
) : DeviceClassifier {

    companion object {
        // We choose 'High' device class as the default one.
        private val defaultDeviceClass = DeviceClassifier.DeviceClass.High
    }

    /**
     * Stays null until the first computation finishes, so observers receive nothing before then.
     */
    private val _deviceClassState = MutableStateFlow<DeviceClassifier.DeviceClass?>(null)

    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Lazy, so the provider is first called only when a computation runs, not at construction.
     */
    private val params by lazy {
        paramsProvider.get()
    }

    /**
     * Read and written only while holding mutex, so at most one refresh proceeds past the check at
     * a time.
     */
    internal var refreshInProgress = false
    internal val mutex = Mutex()

    init {
        // Compute the device class each time the process reaches the resumed state.
        setupClassifierComputation()
    }

    /**
     * repeatOnLifecycle runs the block each time the process is at least RESUMED and cancels it
     * when it drops below, so a computation may be cancelled midway when the app leaves the
     * foreground.
     */
    private fun setupClassifierComputation() {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                DefaultDeviceClassifierSetupClassifierComputationClosure1x1(this@DefaultDeviceClassifier)
            )
        }
    }

    internal suspend fun refreshState() = withContext(threading.ioDispatcher) {
        Timber.d("Will begin device class computation")

        mutex.withLock {
            // A caller arriving while another refresh runs returns at once without computing or
            // storing anything.
            if (refreshInProgress) {
                return@withContext
            }
            refreshInProgress = true
        }

        try {
            val dc = computeDeviceClass()
            Timber.d("Device class computed to: $dc")
            // The state flow is updated before the write, so observers see the new class even if
            // persisting it fails.
            _deviceClassState.value = dc
            storeClassifier(dc)
        } finally {
            // NonCancellable lets this cleanup finish even when the refresh was cancelled by the
            // lifecycle.
            withContext(NonCancellable, DefaultDeviceClassifierRefreshStateClosure2x2(this@DefaultDeviceClassifier))
        }
    }

    /**
     * Returns immediately; the work is tied to the process lifecycle scope and runs on the IO
     * dispatcher.
     */
    override fun invalidate() {
        lifecycleOwner.lifecycleScope.launch {
            withContext(threading.ioDispatcher, DefaultDeviceClassifierInvalidateClosure1x1(this@DefaultDeviceClassifier))
        }
    }

    private suspend fun storeClassifier(deviceClass: DeviceClassifier.DeviceClass) {
        appContext.coreSettings.edit(DefaultDeviceClassifierStoreClassifierClosure2(deviceClass))
    }

    private fun recoverClassifier(): DeviceClassifier.DeviceClass =
        runBlocking {
            // The stored integer is used as an index into values(); with no stored key the result
            // is the High default.
            appContext.coreSettings.data.first()[deviceClassKey]?.let {
                DeviceClassifier.DeviceClass.values()[it]
            }
        } ?: defaultDeviceClass

    private fun computeDeviceClass(): DeviceClassifier.DeviceClass {
        return runBlocking {
            when (val operationMode = params.getOperationMode()) {
                DeviceOperationMode.DisabledCheck ->
                    defaultDeviceClass

                DeviceOperationMode.EnabledCheck -> {
                    val runtimeInfo = Runtime.getRuntime()

                    // Throws IllegalArgumentException if the ActivityManager service is
                    // unavailable.
                    val am = requireNotNull(ContextCompat.getSystemService(appContext, ActivityManager::class.java)) {
                        "Missing ActivityManager service! WTF!"
                    }

                    val requiresMoreProcessors = runtimeInfo.availableProcessors() < 4

                    // Any one condition gives Low: for example, 8 cores, not low-RAM, memoryClass
                    // 256 and an SDK level at or above the required one gives High, while 2 cores
                    // gives Low whatever the rest.
                    if (requiresMoreProcessors || am.isLowRamDevice || am.memoryClass < 128 || Build.VERSION.SDK_INT < params.requiredApiLevelForWebViews) {
                        DeviceClassifier.DeviceClass.Low
                    } else {
                        DeviceClassifier.DeviceClass.High
                    }
                }

                is DeviceOperationMode.FixedResponse ->
                    operationMode.deviceClass
            }
        }
    }

    /**
     * Blocks the calling thread, so a call from the main thread can stall it for up to about 300
     * ms.
     */
    override val deviceClass: DeviceClassifier.DeviceClass
        get() =
            runBlocking {
                if (mutex.withLock { refreshInProgress }) {
                    yield()
                }

                // A null result, whether from the timeout or from the block itself, falls back to
                // the persisted class.
                withTimeoutOrNull(
                    300.milliseconds,
                    DefaultDeviceClassifierGetDeviceClassClosure1x1(this@DefaultDeviceClassifier)
                ) ?: recoverClassifier()
            }

    /**
     * Because it is a state flow, new collectors get the latest class at once and repeated equal
     * values are not emitted again.
     */
    override fun observeDeviceClass(): Flow<DeviceClassifier.DeviceClass> =
        _deviceClassState.filterNotNull()
}
