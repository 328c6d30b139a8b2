/*
 * Binds notification storage and the notifications repository into the app-wide Hilt graph. A
 * private preferences file backs the repository, which also receives every registered
 * NotificationsSource and a lazy ApiService provider.
 */
package com.ellafen.vanguardia.core.notifications.di

import android.content.Context
import android.content.SharedPreferences
import com.ellafen.common.networking.api.ApiService
import com.ellafen.vanguardia.core.notifications.data.NotificationsRepositoryImpl
import com.ellafen.vanguardia.core.notifications.data.NotificationsSource
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@Module
@InstallIn(SingletonComponent::class)
class NotificationsModule {

    /**
     * Unqualified binding: any injection of plain SharedPreferences in the singleton graph
     * receives this file.
     */
    @Provides
    fun provideNotificationsPrefs(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(NOTIFICATIONS_PREFS, Context.MODE_PRIVATE)

    /**
     * Has no scope annotation, so each injection builds a new repository instance.
     */
    @Provides
    fun provideNotificationsRepo(
        sharedPrefs: SharedPreferences,
        sources: Set<@JvmSuppressWildcards NotificationsSource>,
        apiSource: Provider<ApiService>
    ): NotificationsRepository = NotificationsRepositoryImpl(sharedPrefs, sources, apiSource)

    private companion object {
        const val NOTIFICATIONS_PREFS = "notifications_prefs"
    }
}
