/*
 * Closed set of operating modes; FixedResponse carries a preset device class.
 */
package com.ellafen.common.config

sealed class DeviceOperationMode {
    object EnabledCheck : DeviceOperationMode()
    object DisabledCheck : DeviceOperationMode()
    data class FixedResponse(val deviceClass: DeviceClassifier.DeviceClass) : DeviceOperationMode()
}
