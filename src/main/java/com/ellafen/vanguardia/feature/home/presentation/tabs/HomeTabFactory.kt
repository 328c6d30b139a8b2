package com.ellafen.vanguardia.feature.home.presentation.tabs

interface HomeTabFactory {
    fun createTabs(): List<HomeTab>
}
