/*
 * Routes each pushed event to the processor registered for its exact runtime class; processors
 * keep registration order for subclasses that iterate them.
 */
package com.ellafen.vanguardia.core.extension

import timber.log.Timber
import kotlin.reflect.KClass

internal open class BaseEventSource : EventSource {

    private val processors = linkedMapOf<KClass<*>, EventProcessor<*>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> pushEvent(evt: T) = processors[evt::class]?.let {
        (it as? EventProcessor<T>)?.postEvent(evt)
    } ?: run {
        Timber.i("Processor for event $evt not installed yet source class: ${this::class.simpleName}")
    }


    override fun <T : Any> registerProcessor(clazz: KClass<T>, eventProcessor: EventProcessor<T>) {
        // Registering the same class again replaces its processor.
        processors[clazz] = eventProcessor
    }


    protected fun onEachProcessor(action: (EventProcessor<*>) -> Unit) {
        processors.values.forEach{ action(it) }
    }
}
