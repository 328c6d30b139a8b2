/*
 * Sink that takes on its composite's dispose and isDisposed, so disposing it disposes every
 * registered connection.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class StdEventSink(
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : EventSink, Disposable by compositeDisposable {
    override fun registerConnection(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * CompositeDisposable.remove also disposes the connection if it was present.
     */
    override fun unregisterConnection(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }
}
