/*
 * Property delegate that keeps a value in the owner's target bundle, converting it with
 * caller-supplied save and read functions.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BundleDelegatedProperty<T>(
    private val save: (Bundle, String, T) -> Unit,
    private val read: (Bundle, String) -> T,
    private val default: () -> T,
    private val prefix: String? = null
) : ReadWriteProperty<BundleProvider, T> {

    override fun getValue(thisRef: BundleProvider, property: KProperty<*>): T {
        return with(thisRef.targetBundle) {
            // Bundle key is the property name, optionally prefixed with "<prefix>_"
            val s = prefix?.let { "${prefix}_${property.name}"} ?: property.name
            // A missing key yields default() without writing it, so the bundle stays unchanged
            // until the property is set.
            if (containsKey(s)) {
                read(this, s)
            } else default.invoke()
        }
    }


    override fun setValue(thisRef: BundleProvider, property: KProperty<*>, value: T) {
        val s = prefix?.let { "${prefix}_${property.name}"} ?: property.name
        save(thisRef.targetBundle, s, value)
        // Runs only after the value is already in the bundle, so the owner sees the new value.
        thisRef.onBundleUpdated()
    }
}
