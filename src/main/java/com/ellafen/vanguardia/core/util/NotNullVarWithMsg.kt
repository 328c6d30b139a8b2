/*
 * Backs a non-null var that throws IllegalStateException with a fixed message if it is read before
 * the first set.
 */
package com.ellafen.vanguardia.core.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NotNullVarWithMsg<T : Any>(private val onNullMsg: String) : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Once set, the value can be replaced but never cleared, because setValue accepts only a
        // non-null T.
        return value ?: throw IllegalStateException(onNullMsg)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
