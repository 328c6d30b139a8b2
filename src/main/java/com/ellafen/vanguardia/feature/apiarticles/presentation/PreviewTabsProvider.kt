/*
 * Supplies two Compose preview tab lists. Each is an immutable list with one fixed SectionDomain
 * that has an empty url, followed by at most six items taken from randomSections().
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class PreviewTabsProvider : PreviewParameterProvider<ImmutableList<SectionDomain>> {
  override val values = sequence {
    yield(
      (listOf(
        SectionDomain(id = "portada", label = "Portada", url = "")
      ) + randomSections().take(6).toList())
        .toImmutableList()
    )
    yield(
      (listOf(
        SectionDomain(id = "SomeId", label = "Inicio", url = "")
      ) + randomSections().take(6).toList())
        .toImmutableList()
    )
  }
}
