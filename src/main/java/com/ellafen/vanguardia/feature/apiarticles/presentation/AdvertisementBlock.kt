/*
 * Hosts an advert in Compose. A FrameLayout is created once and handed to an ad installer taken
 * from the Hilt singleton graph, and the installer is uninstalled from the frame on release.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ellafen.vanguardia.core.ads.AdInstaller
import com.ellafen.vanguardia.feature.apiarticles.domain.AdvertisingArticle
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

/**
 * Cell of an advert: the ad provider installs its view into it.
 */
@Composable
fun AdvertisementBlock(
  advertisement: AdvertisingArticle,
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current
  // Keyed on the advertisement, so recompositions reuse the installer and a new advertisement
  // builds another; failures are logged with the unit name and become null.
  val installer: AdInstaller? = remember(advertisement) {
    // A failing ad provider leaves this cell without an ad
    runCatching {
      EntryPointAccessors.fromApplication(context.applicationContext, AdvertisementEntryPoint::class.java)
        .adProvider()
        .createAdInstaller(advertisement.toLegacyAdsPlaceholder())
    }.onFailure { Timber.e(it, "No ad for ${advertisement.unitName}") }.getOrNull()
  }
  // With no installer nothing is emitted, so no empty frame appears.
  if (installer != null) {
    AndroidView(
      factory = {
        FrameLayout(it).apply {
          layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.also(installer::installInto)
      },
      modifier = modifier,
      onRelease = installer::uninstallFrom,
    )
  }
}
