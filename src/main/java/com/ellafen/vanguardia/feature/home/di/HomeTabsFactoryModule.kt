/*
 * Supplies, within a view model's scope, the factory whose createTabs builds the five home tabs.
 * The inbox tab gets its two use cases, and the front page tab gets three flags read from the
 * device class and the remote configuration.
 */
package com.ellafen.vanguardia.feature.home.di

import com.ellafen.common.config.DeviceClassifier
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTab
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTabFactory
import com.ellafen.vanguardia.feature.home.presentation.tabs.createTabAlMinuto
import com.ellafen.vanguardia.feature.home.presentation.tabs.createTabInbox
import com.ellafen.vanguardia.feature.home.presentation.tabs.createTabPortada
import com.ellafen.vanguardia.feature.home.presentation.tabs.createTabResultados
import com.ellafen.vanguardia.feature.home.presentation.tabs.createTabSecciones
import com.ellafen.vanguardia.feature.inbox.domain.GetInboxMsgUseCase
import com.ellafen.vanguardia.feature.inbox.domain.UnreadInboxMsgUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The home screen's bottom tabs: front page (its high-end form on high-end devices), results, latest
 * news, sections and the inbox.
 */
@Module
@InstallIn(ViewModelComponent::class)
object HomeTabsFactoryModule {

    /**
     * Not scoped, so each injection gets its own factory. The anonymous object captures the
     * dependencies and uses them only when createTabs runs.
     */
    @Provides
    fun provideHomeTabsFactory(
        getInboxMsgUseCase: GetInboxMsgUseCase,
        unreadInboxMsgUseCase: UnreadInboxMsgUseCase,
        remoteConfiguration: RemoteConfiguration,
        deviceClassifier: DeviceClassifier
    ): HomeTabFactory = object : HomeTabFactory {
        // The flags are read on each call, so a later call can reflect a changed device class or
        // configuration. Only DeviceClass.High gives the high-end front page; any other class
        // gives the standard one.
        override fun createTabs(): List<HomeTab> = listOf(
            createTabPortada(
                isHighEnd = deviceClassifier.deviceClass == DeviceClassifier.DeviceClass.High,
                showBookmarks = remoteConfiguration.isShowBookmarks,
                hasProfileSection = remoteConfiguration.loginMode.hasProfile()
            ),
            createTabResultados(),
            createTabAlMinuto(),
            createTabSecciones(),
            createTabInbox(getInboxMsgUseCase, unreadInboxMsgUseCase)
        )
    }
}
