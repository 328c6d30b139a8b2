package com.ellafen.vanguardia.core.extension

import androidx.databinding.ObservableField

/**
 * Generic event pusher.
 *
 * @param eventSource Source of pushed events.
 * @param itemToEvent Creator of events from items.
 */
internal class EventPusher<FieldType : Any?, ObservableType : ObservableField<FieldType>>
constructor(
    private val eventSource: EventSource,
    private val itemToEvent: (FieldType) -> Any
) : androidx.databinding.Observable.OnPropertyChangedCallback() {

    /**
     * A null field value pushes no event, so itemToEvent never receives null.
     */
    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        (sender as? ObservableType)?.get()?.let {
            eventSource.pushEvent(itemToEvent(it))
        }
    }
}
