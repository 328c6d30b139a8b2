/*
 * Suspending function object that suspends on the classifier's refreshState and completes when
 * that call returns.
 */
package com.ellafen.common.config

import kotlinx.coroutines.CoroutineScope

internal class DefaultDeviceClassifierSetupClassifierComputationClosure1x1(
    private val classifier: DefaultDeviceClassifier
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        classifier.refreshState()
    }
}
