/*
 * Exposes a publisher's observable as a read-only property of an event source. On registration, it
 * gives the source an event processor that pushes events into the publisher and shuts the
 * publisher down on dispose.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.jvmErasure
import kotlin.properties.ReadOnlyProperty

/**
 * Delegate implementation of an observable.
 *
 * @param processor Processor to delegate events to.
 */
internal class EventDelegate<T : Any>(private val processor: ObservablePublisher<T>) :
    ReadOnlyProperty<EventSource, Observable<out T>> {

    private val registered = AtomicBoolean(false)

    override fun getValue(thisRef: EventSource, property: KProperty<*>): Observable<out T> {
        register(thisRef, property)
        return processor.observable()
    }

    internal fun register(thisRef: EventSource, property: KProperty<*>) {
        // Compare-and-set makes registration run only once, even when reads race or registration
        // was already done at delegation time.
        if (registered.compareAndSet(false, true)) {
            // The event class comes from the property's first type argument; for example,
            // Observable<out String> gives String. A star projection has no type and is rejected.
            val type = property.returnType.arguments[0].type
                ?: throw IllegalArgumentException("Cannot bind events of * projection")
            thisRef.registerProcessor(
                type.jvmErasure as KClass<T>,
                object : EventProcessor<T> {
                    override fun postEvent(event: T) = processor.push(event)

                    override fun dispose() = processor.shutdown()
                })
        }
    }
}
