/*
 * Hands a permission gateway from the UI side to a suspended requester: proceed completes a
 * deferred that awaitPermissionGateway waits on until then.
 */
package com.ellafen.vanguardia.core.sideeffects

import com.ellafen.vanguardia.core.PermissionRequestGateway

import kotlinx.coroutines.CompletableDeferred

internal class PermissionEffectImpl : PermissionEffect {

    private val gateway = CompletableDeferred<PermissionRequestGateway>()

    override fun proceed(gateway: PermissionRequestGateway) {
        // Only the first gateway is kept; later calls leave the deferred unchanged.
        this.gateway.complete(gateway)
    }

    suspend fun awaitPermissionGateway(): PermissionRequestGateway {
        return gateway.await()
    }
}
