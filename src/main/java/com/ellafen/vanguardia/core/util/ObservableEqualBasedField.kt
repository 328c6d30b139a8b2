/*
 * Skips set, and therefore its change notification, when the new value equals the current one by
 * equals().
 */
package com.ellafen.vanguardia.core.util

import androidx.databinding.ObservableField

class ObservableEqualBasedField<T : Any> : ObservableField<T> {

    constructor(value: T) : super(value)

    constructor() : super()

    override fun set(value: T) {
        if (get() != value) super.set(value)
    }
}
