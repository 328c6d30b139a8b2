package com.ellafen.vanguardia.core.sideeffects

import com.ellafen.vanguardia.core.PermissionRequestGateway

/**
 * [SideEffect] to request a specific platform permission.
 *
 * The existence of this [SideEffect] just implies the app is interested in obtaining such permission, the specific
 * client's use case might want to verify if the View State is still showing this screen or something else.
 */
interface PermissionEffect : SideEffect {
    /**
     * After the View State decide if such permission is still requested [PermissionEffect] and with which [rationale],
     * this method should be used to proceed with the request
     *
     * @param [gateway] an instance of [PermissionRequestGateway] that cannot be stored by a [PermissionEffect], but
     * only used for the current request. Since such request is tied to an Android component (such as an Activity or
     * Fragment), the implementation MUST NOT be stored as it would potentially leak the hosting UI component.
     */
    fun proceed(gateway: PermissionRequestGateway)
}
