/*
 * Registers a comScore publisher client built from the app's resources and starts the library, at
 * analytic priority.
 */
package com.ellafen.vanguardia.init

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.ellafen.common.init.BaseInitializer
import com.ellafen.common.init.Initializer
import com.ellafen.vanguardia.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Starts comScore analytics with the app's publisher id.
 */
class ComscoreInitializer @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseInitializer(
    "comScore initialization",
    Initializer.AnalyticPriority
) {
    override fun runInitialization(): Disposable {
        // The publisher id comes from a string resource; the label map is fixed for this client.
        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId(appContext.getString(R.string.analytics_comscore_client_id))
            .persistentLabels(mapOf("cs_ucfr" to "1"))
            .build()
        // The client is added before start, so the library starts with it already configured.
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.start(appContext)
        // Returns an already disposed Disposable, because nothing stays running to cancel.
        return Disposables.disposed()
    }
}
