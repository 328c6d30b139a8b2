/*
 * Wraps a flow of any values so that, on collection, every value passes through
 * FilterIsInstanceCollector before reaching the collector.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiArticlesScreenFlowSwipeEventsInvokeSuspendInlinedFilterIsInstanceClosure1x1(private val unsafeTransform: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        unsafeTransform.collect(FilterIsInstanceCollector<Any?>(collector))
    }
}
