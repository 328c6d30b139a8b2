/*
 * Merges every GodoTracker contributed to the set into one app-wide JointTrackers, which is what
 * consumers of a plain GodoTracker receive.
 */
package com.ellafen.vanguardia.di.analytic

import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.analytic.JointTrackers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
object AppAnalyticsModule {

    @Provides
    @Singleton
    fun provideGodoTracker(variantTrackers: Set<@JvmSuppressWildcards GodoTracker>): GodoTracker {

        // An empty set fails at injection time with IllegalArgumentException.
        require(variantTrackers.isNotEmpty()) { "At least one tracker should be provided" }

        variantTrackers.forEach { Timber.d("Tracker received: ${it.javaClass.canonicalName}")  }

        return JointTrackers(variantTrackers.toList())
    }
}
