/*
 * Drives a lifecycle for adapter items by hand: CREATED at construction, RESUMED when attached to
 * a RecyclerView, and back to CREATED when detached.
 */
package com.ellafen.vanguardia.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * AdapterView 상에서 항목들을 Lifecycle 에 연동하기 위해 사용한다.
 */
internal class AdapterLifecycleOwner : LifecycleOwner {

    /**
     * Starting at CREATED keeps LiveData observers bound to this owner inactive until the item is
     * attached.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun onAttachedToRecyclerView() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun onDetachedFromRecyclerView() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

}
