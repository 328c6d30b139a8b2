/*
 * Declares an initializer named for remote config prefetch at priority 2. Its runInitialization
 * starts no work and returns an already-disposed Disposable, so there is nothing to cancel.
 */
package com.ellafen.vanguardia.init

import com.ellafen.common.init.BaseInitializer
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

internal class RemoteConfigPrefetchInitialization(
    @Suppress("UNUSED_PARAMETER")
    private val remoteConfig: RemoteConfiguration
) : BaseInitializer(
    "Remote config prefetch",
    Priority
) {
    override fun runInitialization(): Disposable {
        return Disposables.disposed()
    }

    companion object {
        const val Priority = 2
    }
}
