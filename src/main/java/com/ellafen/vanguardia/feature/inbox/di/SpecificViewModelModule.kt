/*
 * Binds InboxRepository to InboxRepositoryImpl for injections in activity-retained scope and
 * below.
 */
package com.ellafen.vanguardia.feature.inbox.di

import com.ellafen.vanguardia.feature.inbox.data.InboxRepository
import com.ellafen.vanguardia.feature.inbox.data.InboxRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
interface SpecificViewModelModule {

    /**
     * The implementation carries no scope, so each injection gets a new instance.
     */
    @Binds
    fun bindInboxRepository(impl: InboxRepositoryImpl): InboxRepository
}
