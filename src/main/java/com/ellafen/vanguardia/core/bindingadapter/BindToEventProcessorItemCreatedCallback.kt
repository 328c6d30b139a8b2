/*
 * For each reported view model, reads its event Observable via eventProperty and writes it into
 * the bound eventProcessorProperty.
 */
package com.ellafen.vanguardia.core.bindingadapter

import io.reactivex.Observable
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty1

class BindToEventProcessorItemCreatedCallback<ViewModelType, EventType>(
    private val eventProcessorProperty: KMutableProperty0<Observable<out EventType>>,
    private val eventProperty: KProperty1<ViewModelType, Observable<out EventType>>
) : ItemCreatedCallback<ViewModelType> {
    override fun onItemCreated(item: ViewModelType) {
        // Each call overwrites the target, so it holds only the latest item's stream.
        eventProcessorProperty.set(eventProperty.get(item))
    }
}
