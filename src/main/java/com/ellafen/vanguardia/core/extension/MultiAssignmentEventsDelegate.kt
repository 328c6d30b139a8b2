/*
 * Property delegate in which each assignment adds another source observable instead of replacing
 * the last one. Every item from any connected source runs through processor and is then re-emitted
 * on one shared subject that reads return. All connections are nested in a composite handed to the
 * target sink.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class MultiAssignmentEventsDelegate<T : Any>(
    target: EventSink,
    private val processor: (T) -> Unit,
    private val errorProcessor: (Throwable) -> Unit = logOnError(),
    vararg initialValue: Observable<out T>
) : ReadWriteProperty<Any, Observable<out T>> {
    private val disposable = CompositeDisposable()
    private val subject: PublishSubject<T> = PublishSubject.create()

    init {
        target.registerConnection(disposable)
        initialValue.forEach { createConnection(it) }
    }

    /**
     * Each source gets its own inner composite inside the delegate's. doFinally removes it on
     * completion, error or disposal, so finished sources don't pile up.
     */
    private fun createConnection(target: Observable<out T>) {
        val disposable = CompositeDisposable()
        this.disposable.add(disposable)
        // The connection drops out of the delegate once its source terminates
        disposable.add(target
            .doFinally { this.disposable.remove(disposable) }
            .subscribe(::processNext, errorProcessor))
    }

    internal fun processNext(next: T) {
        processor(next)
        subject.onNext(next)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<out T> {
        return subject.hide()
    }

    /**
     * Earlier sources are never disposed here; old and new keep feeding the subject.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Observable<out T>) {
        createConnection(value)
    }
}
