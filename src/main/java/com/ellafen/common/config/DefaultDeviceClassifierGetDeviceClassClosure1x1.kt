/*
 * Suspending function object that resolves the classifier's current device class by taking the
 * first value its observation flow emits.
 */
package com.ellafen.common.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DefaultDeviceClassifierGetDeviceClassClosure1x1(
    private val classifier: DefaultDeviceClassifier
) : suspend (CoroutineScope) -> DeviceClassifier.DeviceClass {
    override suspend fun invoke(scope: CoroutineScope): DeviceClassifier.DeviceClass =
        classifier.observeDeviceClass().first()
}
