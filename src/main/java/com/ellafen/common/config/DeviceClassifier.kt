/*
 * Contract for reading or observing a device's Low, Medium or High class.
 */
package com.ellafen.common.config

import kotlinx.coroutines.flow.Flow

interface DeviceClassifier {
    enum class DeviceClass { Low, Medium, High }
    val deviceClass: DeviceClass
    fun invalidate()
    fun observeDeviceClass(): Flow<DeviceClass>
}
