/*
 * Carries the tab that a navigation event asks to show.
 */
package com.ellafen.vanguardia.feature.home.presentation.viewmodel

import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTab

class TabNavigationEvent(val targetTab: HomeTab)
