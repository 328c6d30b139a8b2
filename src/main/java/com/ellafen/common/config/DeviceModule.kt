/*
 * Dagger module supplying the DeviceClassifier binding, backed by DefaultDeviceClassifier.
 */
package com.ellafen.common.config

import android.content.Context

import com.ellafen.common.threading.ThreadingModel

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Provider
import javax.inject.Singleton

@Module
object DeviceModule {
    @Provides
    @Singleton
    fun produceDeviceClassifier(
        @ApplicationContext context: Context,
        paramsProvider: Provider<DeviceClassifierParameters>,
        threading: ThreadingModel
    ): DeviceClassifier =
        DefaultDeviceClassifier(context, paramsProvider, threading)
}
