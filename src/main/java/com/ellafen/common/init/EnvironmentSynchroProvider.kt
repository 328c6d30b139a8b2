/*
 * Lets the post-environment phase wait until an environment is ready.
 */
package com.ellafen.common.init

@Deprecated("Bring EnvironmentHolder to core too (reference holder => Vanguardia)")
interface EnvironmentSynchroProvider {
    fun blockTillEnvironmentReady()
}
