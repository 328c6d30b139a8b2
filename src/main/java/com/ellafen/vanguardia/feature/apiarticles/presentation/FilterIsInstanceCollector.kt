/*
 * Passes to the wrapped collector only values that are DragInteraction instances; all other
 * values, null included, are dropped.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.interaction.DragInteraction

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(private val unsafeFlow: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DragInteraction) {
            unsafeFlow.emit(value)
        }
    }
}
