/*
 * Builds an Environment from the numeric kind that EnvironmentHolder stores.
 */
package com.ellafen.vanguardia.core.environ

interface EnvironmentFactory {
    fun createForRequest(requestEnvironmentKind: Int): Environment
}
