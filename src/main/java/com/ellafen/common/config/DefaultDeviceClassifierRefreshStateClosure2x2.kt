/*
 * Suspending function object that resets shared refresh state on the classifier.
 */
package com.ellafen.common.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class DefaultDeviceClassifierRefreshStateClosure2x2(
    private val classifier: DefaultDeviceClassifier
) : suspend (CoroutineScope) -> Unit {
    // Clears the in-progress flag while holding the classifier's lock.
    override suspend fun invoke(scope: CoroutineScope) {
        // withLock suspends until the mutex is free and releases it even if the block throws.
        classifier.mutex.withLock {
            classifier.refreshInProgress = false
        }
    }
}
