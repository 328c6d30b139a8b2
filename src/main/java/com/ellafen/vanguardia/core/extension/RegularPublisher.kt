/*
 * Hot publisher: subscribers only see events pushed after they subscribe, and shutdown completes
 * the stream for all of them.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class RegularPublisher<T : Any> : ObservablePublisher<T> {
    private val subject: PublishSubject<T> = PublishSubject.create()

    override fun observable(): Observable<out T> = subject.serialize()

    override fun push(event: T) {
        subject.onNext(event)
    }

    override fun shutdown() {
        subject.onComplete()
    }
}
