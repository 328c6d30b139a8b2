/*
 * Contract for holding Rx subscriptions until clear; defaultKeeper supplies the composite-backed
 * implementation.
 */
package com.ellafen.vanguardia.unclassified

import io.reactivex.disposables.Disposable

interface DisposableKeeper {
    fun Disposable.keep()
    fun clear()
}

fun defaultKeeper(): DisposableKeeper = DefaultKeeper()
