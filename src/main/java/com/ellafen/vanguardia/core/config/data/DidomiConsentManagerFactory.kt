/*
 * Creates ConsentManager instances by passing the application, the primary key and the secondary
 * key (used as the notice id) to initWith on the Didomi singleton.
 */
package com.ellafen.vanguardia.core.config.data

import android.app.Application
import com.ellafen.vanguardia.core.config.domain.ConsentManager
import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory
import io.didomi.sdk.Didomi

class DidomiConsentManagerFactory(private val application: Application): ConsentManagerFactory {
    override suspend fun initializeForKey(
        primaryKey: String,
        secondaryKey: String
    ): ConsentManager =
        initWith(Didomi.getInstance(), application, primaryKey, secondaryKey)
}
