/*
 * Collects every kept Disposable in one CompositeDisposable; clear disposes them all but leaves
 * the keeper reusable.
 */
package com.ellafen.vanguardia.unclassified

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class DefaultKeeper : DisposableKeeper {

    private val disposable = CompositeDisposable()

    override fun Disposable.keep() {
        disposable.add(this)
    }

    override fun clear() {
        disposable.clear()
    }
}
