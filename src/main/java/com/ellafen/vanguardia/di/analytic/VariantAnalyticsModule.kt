/*
 * Adds the Timber logging tracker and a HuaweiTracker to the multibound GodoTracker set that
 * AppAnalyticsModule merges.
 */
package com.ellafen.vanguardia.di.analytic

import android.content.Context
import com.ellafen.common.analytic.GodoTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet

@Module
class VariantAnalyticsModule {

    /**
     * Returns the shared TimberTestTracker singleton instead of a new instance.
     */
    @Provides
    @IntoSet
    fun provideAppTrackers(
        @ApplicationContext context: Context
    ): GodoTracker = TimberTestTracker

    @Provides
    @IntoSet
    fun provideHuaweiTracker(
        @ApplicationContext context: Context
    ): GodoTracker = HuaweiTracker(context)
}
