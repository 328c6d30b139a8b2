package com.ellafen.vanguardia.core.extension

/**
 * Event source that can be disposed.
 */
interface DisposableEventSource : EventSource {

    /**
     * Shutdown the event source. This will [EventProcessor.dispose] all bound
     * event processors.
     */
    fun dispose()
}
