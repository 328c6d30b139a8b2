/*
 * A LifecycleOwner whose state follows this LiveData's observers. It is CREATED at construction
 * and RESUMED once an active observer appears. It returns to CREATED through ON_STOP when no
 * active observers remain, so anything bound to it runs only while it is observed.
 */
package com.ellafen.vanguardia.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData

internal class LifecycleActivator : LiveData<ActivationMarker>(ActivationMarker), LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply {
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onActive() {
        super.onActive()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onInactive() {
        super.onInactive()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override val lifecycle: Lifecycle get() = registry
}
