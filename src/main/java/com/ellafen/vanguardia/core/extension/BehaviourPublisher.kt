/*
 * Wraps a BehaviorSubject so each new subscriber first gets the latest pushed event; observers
 * receive a serialized view, and shutdown completes the stream.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class BehaviourPublisher<T : Any> : ObservablePublisher<T> {
    private val subject = BehaviorSubject.create<T>()

    override fun observable(): Observable<out T> = subject.serialize()


    override fun push(event: T) {
        subject.onNext(event)
    }

    override fun shutdown() {
        subject.onComplete()
    }
}
