/*
 * Lets code that is not injected, such as MDTheme, pull the singleton GodoTracker from Hilt.
 */
package com.ellafen.vanguardia.compose.theme

import com.ellafen.common.analytic.GodoTracker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ThemeEntryPoint {
  val tracker: GodoTracker
}
