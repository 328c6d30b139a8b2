/*
 * Contributes flavor-specific migrations into the shared Dagger migration set; here only the topic
 * subscription.
 */
package com.lordetia.core.manager

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class FlavorMigrationsModule {

    @Provides
    @IntoSet
    fun provideMigrationTo82(context: Context): Migration = SubscribeToTopics(context)

}
