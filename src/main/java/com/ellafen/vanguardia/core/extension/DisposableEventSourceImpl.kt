package com.ellafen.vanguardia.core.extension

/**
 * Implementation of the [DisposableEventSource] interface.
 */
internal class DisposableEventSourceImpl : BaseEventSource(), DisposableEventSource {
    /**
     * Calls dispose on each processor registered with this source.
     */
    override fun dispose() = onEachProcessor(EventProcessor<*>::dispose)
}
