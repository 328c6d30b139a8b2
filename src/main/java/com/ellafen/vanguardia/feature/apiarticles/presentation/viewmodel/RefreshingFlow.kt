/*
 * Wraps a flow factory so that each call to refresh() cancels the running upstream collection and
 * starts a new one from the factory, while refreshing is true from the start of each upstream
 * until it first emits, turns out empty or completes. The signal and the refreshing state are
 * shared by every collector of the same instance.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class RefreshingFlow<T>(private val upstreamFlowFactory: () -> Flow<T>) : AbstractFlow<T>() {
    private val refreshSignal = MutableStateFlow(0L)
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        // transformLatest cancels the previous emitAll whenever the signal changes, and the
        // StateFlow's current value starts the first collection at once.
        refreshSignal.transformLatest {
            emitAll(
                upstreamFlowFactory()
                    .onStart { beginRefreshing() }
                    .onEach { endRefreshing() }
                    .onEmpty { endRefreshing() }
                    .onCompletion { endRefreshing() }
            )
        }.collect(collector)
    }

    private fun beginRefreshing() {
        _refreshing.value = true
    }

    private suspend fun endRefreshing() {
        if (_refreshing.value)
            _refreshing.value = false
    }

    fun refresh() {
        // Incrementing always yields a new value, which the StateFlow needs because it ignores
        // assignments equal to its current one.
        refreshSignal.value++
    }
}
