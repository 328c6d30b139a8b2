/*
 * Abstraction pairing an event stream with push and shutdown operations.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable

internal interface ObservablePublisher<T> {
    fun observable(): Observable<out T>

    fun push(event: T)

    fun shutdown()
}
