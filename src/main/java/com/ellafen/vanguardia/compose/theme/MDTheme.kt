/*
 * Wraps Compose content in the app's Material colors and typography. It also supplies the analytic
 * tracker as LocalAnalyticTracker, taken from the Hilt singleton graph through ThemeEntryPoint.
 */
package com.ellafen.vanguardia.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.ellafen.common.analytic.GodoTracker
import dagger.hilt.android.EntryPointAccessors

/** The app's tracker, provided by [MDTheme]. */
val LocalAnalyticTracker = staticCompositionLocalOf<GodoTracker> {
    // Reading the tracker outside MDTheme fails at once instead of returning a default.
    error("No analytic tracker: use MDTheme")
}

/**
 * The app's Compose theme: its colors and typography, and its analytic tracker as [LocalAnalyticTracker].
 */
@Composable
fun MDTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so the entry-point lookup runs once per context rather than on every
    // recomposition.
    val tracker = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, ThemeEntryPoint::class.java).tracker
    }
    MaterialTheme(colors = DefaultColors, typography = DefaultTypograpy) {
        CompositionLocalProvider(LocalAnalyticTracker provides tracker, content = content)
    }
}
