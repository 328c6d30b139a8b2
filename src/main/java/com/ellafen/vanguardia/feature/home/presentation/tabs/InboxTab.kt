package com.ellafen.vanguardia.feature.home.presentation.tabs

/**
 * Inbox tab whose resources are released through [dispose].
 */
interface InboxTab {
    fun dispose()
}
