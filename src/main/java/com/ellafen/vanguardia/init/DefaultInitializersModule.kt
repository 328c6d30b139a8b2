/*
 * Contributes four initializers to a map of Initializer entries. Each entry is keyed by an
 * InitializerKey naming its class and a priority number, the same way
 * EnvironmentFlavorInitializerModule keys its entry.
 */
package com.ellafen.vanguardia.init

import android.content.Context
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.config.DeviceClassifier
import com.ellafen.common.init.Initializer
import com.ellafen.common.init.InitializerKey
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
class DefaultInitializersModule {

  /**
   * The tracker comes through a Provider, so it is created only when the initializer asks for it;
   * the context is resolved when this method runs.
   */
  @Provides
  @InitializerKey(implementingClass = RegularInitializations::class, initializerPriority = 1)
  @IntoMap
  fun provideRegularInitializer(
    @ApplicationContext appContextProvider: Context,
    trackersProvider: Provider<GodoTracker>
  ): Initializer = RegularInitializations(appContextProvider, trackersProvider)

  /**
   * The remote configuration is passed as an instance, resolved when this method runs.
   */
  @Provides
  @InitializerKey(implementingClass = RemoteConfigPrefetchInitialization::class, initializerPriority = 2)
  @IntoMap
  fun provideRemoteConfigInitializator(remoteConfigProvider: RemoteConfiguration): Initializer =
    RemoteConfigPrefetchInitialization(remoteConfigProvider)

  /**
   * Both the context and the repository are resolved when this method runs.
   */
  @Provides
  @InitializerKey(implementingClass = NotificationsInitialization::class, initializerPriority = 5)
  @IntoMap
  fun provideNotificationInitializer(
    @ApplicationContext contextProvider: Context,
    notificationsRepositoryProvider: NotificationsRepository
  ): Initializer = NotificationsInitialization(contextProvider, notificationsRepositoryProvider)

  /**
   * ThreadingModel, DeviceClassifier and the tracker are passed as Providers and created only on
   * get(). EnvironmentHolder is resolved when this method runs.
   */
  @Provides
  @InitializerKey(implementingClass = DeviceClassifierInitialization::class, initializerPriority = 6)
  @IntoMap
  fun provideDeviceClassPrefetchInitializer(
    threadingModelProvider: Provider<ThreadingModel>,
    deviceClassifierProvider: Provider<DeviceClassifier>,
    trackerProvider: Provider<GodoTracker>,
    environmentHolderProvider: EnvironmentHolder
  ): Initializer = DeviceClassifierInitialization(
    threadingModelProvider,
    deviceClassifierProvider,
    trackerProvider,
    environmentHolderProvider
  )
}
