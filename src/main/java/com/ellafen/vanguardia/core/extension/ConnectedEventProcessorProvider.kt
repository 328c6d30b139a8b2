package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Provides an delegate that creates a delegate that connects an processor to a stream.
 *
 * @param multiAssignmentMode Demanding multiple assignments.
 * @param processor Processor of events.
 * @param errorProcessor Processor of errors.
 * @param initialValue Initial event streams. Packed in Varg.
 */
class ConnectedEventProcessorProvider<T : Any>(
    private val multiAssignmentMode: Boolean,
    private val processor: (T) -> Unit,
    private val errorProcessor: (Throwable) -> Unit = logOnError(),
    vararg initialValue: Observable<out T>
) {

    /**
     * Kept as an array so the vararg can be spread again into the multi-assignment delegate.
     */
    private val initial: Array<out Observable<out T>> = initialValue

    /**
     * Runs once per delegated property. In single-assignment mode only the first initial stream is
     * used and the rest are ignored. With none, reading the property throws until it is set.
     */
    operator fun provideDelegate(
        thisRef: EventSink,
        property: KProperty<*>
    ): ReadWriteProperty<Any, Observable<out T>> = when (multiAssignmentMode) {
        true -> MultiAssignmentEventsDelegate<T>(thisRef, processor, errorProcessor, *initial)

        else -> ContinuousObservationSocketDelegate<T>(
            thisRef, processor, errorProcessor, initial.getOrNull(0)
        )
    }
}
