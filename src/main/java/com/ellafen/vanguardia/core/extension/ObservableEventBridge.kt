/*
 * Lazily creates one ObservableField per delegate on first read, attaching an EventPusher so field
 * changes become events. Creation uses double-checked locking on a volatile field.
 */
package com.ellafen.vanguardia.core.extension

import androidx.databinding.ObservableField
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ObservableEventBridge<FieldType, ObservableType : ObservableField<FieldType>>(
    private val instanceCreator: () -> ObservableType,
    private val itemToEvent: (FieldType) -> Any
) : ReadOnlyProperty<EventSource, ObservableType> {
    @Volatile
    private var actual: ObservableType? = null

    override fun getValue(thisRef: EventSource, property: KProperty<*>): ObservableType {
        return getOrInit(thisRef)
    }

    private fun getOrInit(eventSource: EventSource): ObservableType {
        // The fast path skips the lock once set. A later read with a different EventSource reuses
        // the callback bound to the first one.
        if (actual != null) return actual!!
        synchronized(this) {
            val init: ObservableType?
            if (actual == null) {
                init = instanceCreator()
                init.addOnPropertyChangedCallback(EventPusher(eventSource, itemToEvent))
                actual = init
            } else {
                init = actual
            }
            return init!!
        }
    }
}
