/*
 * Builds ConfigSource instances from either the remote API or a local config file for the current
 * environment, wrapping each in a ConfigImpl. ApiService and DeviceClassifier are injected as
 * Providers, so they are resolved only when a create method runs. The environment and device class
 * are read at each call rather than stored.
 */
package com.ellafen.vanguardia.core.config.data

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.ellafen.common.config.DeviceClassifier
import com.ellafen.common.networking.api.ApiService
import com.ellafen.common.networking.api.Config
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.core.environ.openLocalConfigStream
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider

class ConfigSourceFactory @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
    private val apiService: Provider<ApiService>,
    private val jsonMapper: ObjectMapper,
    private val environmentHolder: EnvironmentHolder,
    private val deviceClassifier: Provider<DeviceClassifier>,
) {
    /**
     * Suspends on the API call, and any network or parsing failure propagates to the caller.
     */
    suspend fun createFromRemote(): ConfigSource {
        val environment = environmentHolder.get()
        val config: Config = apiService.get().getConfig()
        return ConfigImpl(config, environment, deviceClassifier.get().deviceClass)
    }

    fun createFromLocal(): ConfigSource {
        val environment = environmentHolder.get()
        // This blocks the calling thread on I/O. use closes the stream even if Jackson throws, and
        // the exception still propagates.
        val config: Config =
            environmentHolder.get().openLocalConfigStream(appContext).use { input ->
                jsonMapper.readValue(input, Config::class.java)
            }
        // The device class is read only after the config parses successfully.
        val deviceClass: DeviceClassifier.DeviceClass = deviceClassifier.get().deviceClass

        return ConfigImpl(config, environment, deviceClass)
    }

    @Throws(IOException::class)
    private inline fun <reified T> getLocalConfig(): T {
        return environmentHolder.get().openLocalConfigStream(appContext).use {
            jsonMapper.readValue(it, T::class.java)
        }
    }
}
