package com.ellafen.vanguardia.core

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

internal class ActivityResultCoroutineCallerImpl<Input, Output>(
    activityResultCaller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Output>,
    shareInScope: CoroutineScope
) : ActivityResultCoroutineCaller<Input, Output> {

    /**
     * Assigned only once the Eagerly started flow runs its block in shareInScope. Calling
     * awaitResult before then finds it uninitialized.
     */
    private lateinit var launcher: ActivityResultLauncher<Input>

    /**
     * Dropping older values to avoid producing more values while awaiting for the result.
     * (Holding just the latest).
     * ShareIn to avoid creating a new registration per request while awaiting for the result.
     */
    private val flow: SharedFlow<Output> =
        callbackFlow {
            launcher = activityResultCaller.registerForActivityResult(contract) {
                // onActivityResult
                trySend(it)
            }
            // Eagerly keeps this upstream alive until shareInScope is cancelled, so the launcher
            // is unregistered only then.
            awaitClose { launcher.unregister() }
        }.buffer(1, BufferOverflow.DROP_OLDEST) // BufferOverflow shouldn't ever happen if someone is awaiting
            .shareIn(shareInScope, SharingStarted.Eagerly)

    override suspend fun awaitResult(input: Input): Output {
        launcher.launch(input)
        // shareIn here has no replay, so only a result emitted after first() subscribes is
        // returned.
        return flow.first()
    }
}
