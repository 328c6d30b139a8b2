/*
 * Broadcasts side effects to whoever is collecting, with no replay; up to ten unconsumed effects
 * are buffered, and a send that does not fit is only logged.
 */
package com.ellafen.vanguardia.core.sideeffects

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

class DefaultSideEffectHolder : SideEffectHolder {

    /**
     * Effects sent while nobody collects are lost, since replay is zero.
     */
    private val _shared = MutableSharedFlow<SideEffect>(replay = 0, extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_LATEST)

    override val sideEffects: Flow<SideEffect> = _shared


    override fun sendEffect(effect: SideEffect) {
        if (_shared.tryEmit(effect).not()) {
            Timber.w("We're loosing effects... are we emitting too fast, or delaying too much their management?")
        }
    }
}
