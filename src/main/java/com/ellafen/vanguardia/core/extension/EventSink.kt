package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Extension that can be used on [Disposable] to indicate the ability to be bound and to integrate
 * with the lifecycle of the resource (disposable auto destructs after it's parent).
 */
interface EventSink : Disposable {

    /**
     * Connects an observer to an observable, which's life is bound to the lifecycle of the
     * [EventSink].
     *
     * @param processor Processor of the observable's events.
     */
    fun <T> Observable<out T>.connectForLife(
        processor: (T) -> Unit
    ) {
        // Errors are only logged, so a failing stream stops delivering without crashing. The
        // subscription is registered so that it ends with the sink.
        registerConnection(subscribe( processor, { error: Throwable -> Timber.e(error) } ))
    }

    /**
     * Register a disposable, that is bound to the lifetime of the [EventSink].
     *
     * @param disposable The disposable to bind.
     */
    fun registerConnection(disposable: Disposable)

    /**
     * Unregister a disposable, i.e. the listener is alive longer than the publisher
     *
     * @param disposable The disposable to unregister.
     */
    fun unregisterConnection(disposable: Disposable)
}
