/*
 * Contributes two GodoTracker entries to the multibound tracker set: one that writes to Firebase
 * Analytics and a DebugTracker constructed with false.
 */
package com.ellafen.vanguardia.di.analytic

import android.content.Context
import com.ellafen.common.analytic.DebugTracker
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

@Module
class AnalyticsModule {

    /**
     * FirebaseAnalytics.getInstance returns the process-wide instance, so every FirebaseTracker
     * built here shares the same underlying analytics object.
     */
    @Provides
    @IntoSet
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context,
        userPreferencesManager: UserPreferencesManager
    ): GodoTracker =
        FirebaseTracker(
            context,
            FirebaseAnalytics.getInstance(context),
            userPreferencesManager
        )

    /**
     * This provider is unscoped like its sibling, so a new DebugTracker is built each time the set
     * is resolved.
     */
    @Provides
    @IntoSet
    fun provideDebugTracker(): GodoTracker =
        DebugTracker(
            false
        )
}
