/*
 * Default methods wrap the implementer's BehaviorSubject: notify pushes a value, and subscribe
 * replays the latest value before following new ones.
 */
package com.lordetia.core.utils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

interface IBehaviourBus<T : Any> {

    val subject: BehaviorSubject<T>

    fun notify(value: T) {
        return subject.onNext(value)
    }

    fun subscribe(consumer: Consumer<T>): Disposable {
        return subject.subscribe(consumer)
    }

    /**
     * Null until notify has been called at least once.
     */
    fun value(): T? {
        return subject.value
    }
}
