/*
 * Settings exposing a required WebView API level and a suspending operation-mode lookup.
 */
package com.ellafen.common.config

interface DeviceClassifierParameters {
    val requiredApiLevelForWebViews: Int
    suspend fun getOperationMode(): DeviceOperationMode
}
