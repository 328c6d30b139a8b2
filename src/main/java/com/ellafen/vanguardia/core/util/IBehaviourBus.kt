/*
 * Wraps a BehaviorSubject as a bus: notify pushes a value, each new subscriber first gets the
 * latest value, and value() returns null before any notify.
 */
package com.ellafen.vanguardia.core.util

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

interface IBehaviourBus<T : Any> {
    val subject: BehaviorSubject<T>

    fun notify(value: T) = subject.onNext(value)

    fun subscribe(consumer: Consumer<T>): Disposable = subject.subscribe(consumer)

    fun value(): T? = subject.value
}
