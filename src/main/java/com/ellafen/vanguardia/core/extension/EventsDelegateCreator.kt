/*
 * Chooses a publisher for each event property. Properties annotated Sticky get a
 * BehaviourPublisher that is registered at once, and others get a RegularPublisher that is
 * registered on first read.
 */
package com.ellafen.vanguardia.core.extension

import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creator of event delegates.
 *
 * @param <T> Type of the events.
 */
class EventsDelegateCreator<T : Any> {

    operator fun provideDelegate(thisRef: EventSource, property: KProperty<*>):
            ReadOnlyProperty<EventSource, Observable<out T>> {
        val sticky = property.annotations.any { it is Sticky }
        return if (sticky) {
            EventDelegate(BehaviourPublisher<T>()).apply {
                // Registering at delegation time lets events pushed before the first read still
                // reach the publisher.
                register(thisRef, property)
            }
        } else {
            EventDelegate(RegularPublisher())
        }
    }
}
