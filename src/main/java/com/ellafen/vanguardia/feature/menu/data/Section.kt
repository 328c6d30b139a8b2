/*
 * Maps the section's mode string to a LaunchMode: "modal" gives External, "webview" WebView, and
 * anything else Default.
 */
package com.ellafen.vanguardia.feature.menu.data

import com.ellafen.common.networking.api.Section
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode

val Section.domainMode: LaunchMode
  get() =
  when (mode) {
    "modal" -> LaunchMode.External
    "webview" -> LaunchMode.WebView
    "default" -> LaunchMode.Default
    else -> LaunchMode.Default
  }
