package com.ellafen.vanguardia.core.sideeffects

import kotlinx.coroutines.flow.Flow

/**
 * Utility to send [SideEffect] to be processed by UI components that are attached to this holder.
 */
interface SideEffectHolder {
    /**
     * Stream of Side Effects that a [SideEffectProcessor] can subscribe to.
     */
    val sideEffects: Flow<SideEffect>

    /**
     * Sends a [SideEffect] to be processed by UI.
     *
     * @param [effect] the side effect to be sent.
     */
    fun sendEffect(effect: SideEffect)
}
