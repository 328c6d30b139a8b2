/*
 * Hilt/Dagger module that binds ConsentManagerFactory to the Didomi-backed factory.
 */
package com.ellafen.vanguardia.core.config.data

import android.app.Application
import android.content.Context
import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class DidomiConsentManagerModule {
    @Provides
    fun provideConsentManagerFactory(@ApplicationContext context: Context): ConsentManagerFactory =
        DidomiConsentManagerFactory(context as Application)
}
