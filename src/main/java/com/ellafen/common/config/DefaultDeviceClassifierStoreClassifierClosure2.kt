/*
 * Preferences edit step that writes one device class into the mutable preferences.
 */
package com.ellafen.common.config

import androidx.datastore.preferences.core.MutablePreferences

import com.ellafen.common.deviceClassKey

internal class DefaultDeviceClassifierStoreClassifierClosure2(
    private val deviceClass: DeviceClassifier.DeviceClass
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The ordinal follows enum order, so High is stored as 2.
        preferences[deviceClassKey] = deviceClass.ordinal
    }
}
