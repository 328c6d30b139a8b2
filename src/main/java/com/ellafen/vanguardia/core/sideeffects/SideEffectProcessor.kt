package com.ellafen.vanguardia.core.sideeffects

import androidx.lifecycle.LifecycleOwner

import com.ellafen.vanguardia.core.PermissionRequestGateway

/**
 * Combination of the most common interfaces used to implement side effect processing.
 */
interface SideEffectProcessor :
    LifecycleOwner, // used to lifecycle-scope the side-effect collection
    Navigator, // used to forward navigation related default side-effects
    PermissionRequestGateway
