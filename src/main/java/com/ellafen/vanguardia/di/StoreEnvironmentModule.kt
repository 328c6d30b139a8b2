/*
 * Supplies an EnvironmentFactory whose requests each build a HuaweiEnvironment from the
 * application context, the requested kind, the user preferences and the threading model. The
 * factory captures the injected dependencies once, and only the request kind changes from call to
 * call.
 */
package com.ellafen.vanguardia.di

import android.content.Context
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.environ.Environment
import com.ellafen.vanguardia.core.environ.EnvironmentFactory
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class StoreEnvironmentModule {

    @Provides
    fun provideEnvironmentFactory(
        @ApplicationContext context: Context,
        userManager: UserPreferencesManager,
        threadingModel: ThreadingModel
    ): EnvironmentFactory =
        object : EnvironmentFactory {
            // There is no caching here, so every call returns a new instance, even when the same
            // kind is requested again.
            override fun createForRequest(requestEnvironmentKind: Int): Environment {
                return HuaweiEnvironment(
                    context,
                    requestEnvironmentKind,
                    userManager,
                    threadingModel
                )
            }
        }
}
