package com.ellafen.vanguardia.core.extension

import kotlin.reflect.KClass

/**
 * Interface to indicate that the implementation is capable to glue listeners/callbacks
 * to the containing object.
 */
interface EventSource {

    /**
     * Push an event on the specified source.
     *
     * @param evt Event to push.
     */
    fun <T : Any> pushEvent(evt: T)

    /**
     * Register an event processor.
     *
     * @param clazz The class of the event.
     * @param eventProcessor Processor to process the event.
     */
    fun <T : Any> registerProcessor(clazz: KClass<T>, eventProcessor: EventProcessor<T>)
}
