/*
 * Keeps reusable composable lambdas that render ApiArticlesScreen, either on its own or inside the
 * app theme.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.runtime.Composable
import com.ellafen.vanguardia.compose.theme.MDTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal object ComposableSingletonsApiArticlesFragment {
  internal var lambda1: @Composable () -> Unit = { ApiArticlesScreen() }
  /**
   * Reuses lambda1 as the MDTheme content, so the same screen is drawn with the theme applied.
   */
  internal var lambda2: @Composable () -> Unit = {
    MDTheme(content = lambda1)
  }
}
