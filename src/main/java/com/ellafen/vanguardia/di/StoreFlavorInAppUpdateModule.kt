/*
 * Provides an InAppUpdater whose methods all do nothing, so callers can run their usual update
 * flow without checking whether updates exist.
 */
package com.ellafen.vanguardia.di

import androidx.appcompat.app.AppCompatActivity
import com.ellafen.vanguardia.feature.home.domain.InstallStatus
import com.ellafen.vanguardia.feature.home.presentation.InAppUpdater
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Consumer

@Module
object StoreFlavorInAppUpdateModule {

    // In-app updates are not supported in this store flavor, so every operation is a no-op
    @Provides
    fun provideInAppUpdates(): InAppUpdater {
        // A new stateless object is created for each injection. The consumer passed to
        // subscribeToInstallStatus is discarded, so it never receives an InstallStatus.
        return object : InAppUpdater {
            override fun init(activity: AppCompatActivity) {
            }

            override fun subscribeToInstallStatus(consumer: Consumer<InstallStatus>) {
            }

            override fun unsubscribeToInstallStatus() {
            }

            override fun completeUpdate() {
            }
        }
    }
}
