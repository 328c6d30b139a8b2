package com.ellafen.vanguardia.core.config.domain

/**
 * Provides access to an underlying ConsentManager.
 */
interface ConsentManagerFactory {

    /**
     * Initializes a Consent manager with the given primary and secondary keys.
     *
     * @param primaryKey The primary key.
     * @param secondaryKey The secondary key.
     */
    suspend fun initializeForKey(primaryKey: String, secondaryKey: String): ConsentManager
}
