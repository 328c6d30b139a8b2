package com.ellafen.vanguardia.core.extension

import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.exceptions.Exceptions
import kotlin.properties.ReadOnlyProperty
import timber.log.Timber

/**
 * Method to declare an [EventsDelegateCreator].
 *
 * @param <T> Type of the event to send.
 */
fun <T : Any> event(): EventsDelegateCreator<T> = EventsDelegateCreator()

/**
 * Method to get a simple event source implementation.
 */
fun standardEventSource(): EventSource = BaseEventSource()

/**
 * Factory method to create a standard [EventSink] implementation.
 */
fun standardEventSink(): EventSink = StdEventSink()

/**
 * Returns an instance of [DisposableEventSource]. Use the result to bind listeners and
 * ultimately dispose the source.
 */
fun disposableEventSource() : DisposableEventSource = DisposableEventSourceImpl()

/**
 * Method to get a property delegate representing an observable input event source (a property
 * that posts all updates to the containing object.
 * The containing object must be an [EventSource] to transport the events along the code path.
 *
 * @param eventFactory Factory of the event, given the change. This should never be null.
 *
 * @return Property delegate that represents an [ObservableField] in the consumer class, which
 * will push events to the containing [EventSource].
 */
fun<T, Event : Any> observableEvent(eventFactory: (T) -> Event):
        ReadOnlyProperty<EventSource, ObservableField<T>> =
        observableEvent({ObservableField<T>()}, eventFactory)

/**
 * Method to get a property delegate representing an observable input event source (a property
 * that posts all updates to the containing object.
 * The containing object must be an [EventSource] to transport the events along the code path.
 *
 * @param eventFactory Factory of the event, given the change. This should never be null.
 *
 * @return Property delegate that represents an [ObservableField] in the consumer class, which
 * will push events to the containing [EventSource].
 */
fun<T, ObservableType : ObservableField<T>, Event : Any> observableEvent(
    observableInstanceCreator: () -> ObservableType,
    eventFactory: (T) -> Event):
        ReadOnlyProperty<EventSource, ObservableType> =
        ObservableEventBridge(observableInstanceCreator, eventFactory)

/**
 * Error handler logging the error and optionally rethrowing it.
 */
internal fun logOnError(crash: Boolean = false) : (Throwable) -> Unit = {
    Timber.e(it, "Failure listening events")
    if (crash) {
        // By default errors are only logged, and the stream ends quietly. With crash set,
        // Exceptions.propagate rethrows the error, wrapping a checked exception in a
        // RuntimeException, so it escapes this handler instead of being swallowed.
        Exceptions.propagate(it)
    }
}

/**
 * Method to bind a processor to an event processor provider.
 *
 * @param processor Processor of elements of the streams.
 * @param errorProcessor Processor of errors.
 * @param initialValue Initializer streams.
 */
fun<T : Any> eventProcessor(
    processor: (T) -> Unit,
    errorProcessor : (Throwable) -> Unit = logOnError(),
    vararg initialValue: Observable<out T>,
) = ConnectedEventProcessorProvider(false, processor, errorProcessor, *initialValue)

/**
 * Method to bind a changeable processor to an event processor provider.
 *
 * @param processor Processor of elements of the streams.
 * @param errorProcessor Processor of errors.
 * @param initialValue Initializer streams.
 */
fun<T : Any> rebindableEventProcessor(
    processor: (T) -> Unit,
    errorProcessor : (Throwable) -> Unit = logOnError(),
    vararg initialValue: Observable<out T>,
) = ConnectedEventProcessorProvider(true, processor, errorProcessor, *initialValue)
