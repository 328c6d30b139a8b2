/*
 * Backs a property holding an observable with one live subscription. Each assignment subscribes
 * the new stream to the event and error processors and replaces the previous subscription inside a
 * single serial disposable, which is registered with the target sink.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for the observation socket.
 *
 * @param target Target sink.
 * @param eventsProcessor Processor for events.
 * @param errorProcessor Processor for errors.
 * @param initialValue Initial value to set.
 */
internal class ContinuousObservationSocketDelegate<T>(
    target: EventSink,
    private val eventsProcessor: (T) -> Unit,
    private val errorProcessor: (Throwable) -> Unit,
    initialValue: Observable<out T>? = null
) : ReadWriteProperty<Any, Observable<out T>> {

    private val disposable = SerialDisposable()
    private var _value: Observable<out T>? = null

    init {
        // A null initial value subscribes nothing and leaves the property unset.
        initialValue?.createConnection()
        _value = initialValue
        target.registerConnection(disposable)
    }

    /**
     * Throws IllegalArgumentException when read before any stream has been assigned.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<out T> {
        return _value ?: throw IllegalArgumentException("This has not been set yet!")
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Observable<out T>) {
        _value = value.createConnection()
    }

    private fun Observable<out T>.createConnection(): Observable<out T> {
        // Setting the serial disposable disposes the previous subscription, so only the latest
        // stream reaches the processors.
        disposable.set(
            subscribe(eventsProcessor, errorProcessor)
        )
        return this
    }
}
