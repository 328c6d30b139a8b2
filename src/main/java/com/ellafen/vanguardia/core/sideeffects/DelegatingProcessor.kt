/*
 * Assembles a SideEffectProcessor by forwarding each of its three interfaces to the separately
 * supplied owner, navigator and permission gateway.
 */
package com.ellafen.vanguardia.core.sideeffects

import androidx.lifecycle.LifecycleOwner

import com.ellafen.vanguardia.core.PermissionRequestGateway

internal class DelegatingProcessor(owner: LifecycleOwner, navigator: Navigator, permissionRequestGateway: PermissionRequestGateway) :
    SideEffectProcessor,
    LifecycleOwner by owner,
    Navigator by navigator,
    PermissionRequestGateway by permissionRequestGateway
