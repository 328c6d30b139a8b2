/*
 * Carries the forcePopulateScript flag passed in through RemoteConfiguration.setDevConfig.
 */
package com.ellafen.vanguardia.core.config.domain

class RemoteDevConfig(
    val forcePopulateScript: Boolean,
)
