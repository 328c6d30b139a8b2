package com.ellafen.vanguardia.core.extension

/**
 * Processor for a certain type of events.
 */
interface EventProcessor<T> {
    /**
     * Post the event to the processor.
     * The method is called by the [EventSource] in which the processor is bound.
     */
    fun postEvent(event: T)

    /**
     * Dispose the [EventProcessor].
     */
    fun dispose()
}
