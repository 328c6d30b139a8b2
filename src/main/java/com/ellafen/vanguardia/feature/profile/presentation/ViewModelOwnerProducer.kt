/*
 * Adapts an untyped owner producer. The cast throws when the result is null or not a
 * ViewModelStoreOwner.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
