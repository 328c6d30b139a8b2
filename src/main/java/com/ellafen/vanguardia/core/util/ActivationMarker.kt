package com.ellafen.vanguardia.core.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 현재는 아무 동작도 하지 않는 바인딩 어댑터용 마커.
 */
object ActivationMarker {

    /**
     * The body stays empty; only binding the attribute's expression matters, not the marker.
     */
    @JvmStatic
    @BindingAdapter("lifecycle_activator")
    fun bindActivator(view: View, marker: ActivationMarker?) {
        // do nothing
    }
}
