/*
 * Adds NotificationSourceHuaweiImpl to the injected set of NotificationsSource. Because of
 * IntoSet, it joins any sources contributed elsewhere instead of replacing them.
 */
package com.ellafen.vanguardia.di

import com.ellafen.vanguardia.core.notifications.data.NotificationSourceHuaweiImpl
import com.ellafen.vanguardia.core.notifications.data.NotificationsSource
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface StoreFlavorNotificationsSourceModule {

    @Binds
    @IntoSet
    fun bindHuaweiNotificationSource(impl: NotificationSourceHuaweiImpl): NotificationsSource
}
