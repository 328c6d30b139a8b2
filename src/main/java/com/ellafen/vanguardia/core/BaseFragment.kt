package com.ellafen.vanguardia.core

import androidx.fragment.app.Fragment
import com.ellafen.vanguardia.di.BindingComponent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Base fragment class (wraps Hilt instrumentation of simple fragment). Knows appropriate way to
 * lazily initialise the injection component from within the activity context, so that the dependency
 * injector knows how to retrieve and inject the instance associated with that component request.
 *
 * @constructor Base fragment for common/shared functionality between fragment types.  Open by default
 * (though probably *should* by final by default in the name of conciseness).
 */
@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    /**
     * This is lazy because requireActivity() throws while the fragment is detached. The first
     * access must happen after attach, and that activity's component is then kept.
     */
    protected val bindingComponent: BindingComponent by lazy {
        EntryPointAccessors.fromActivity(
            requireActivity(),
            BindingComponent::class.java
        )
    }
}
