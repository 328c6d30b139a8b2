package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

private class PreviewTabsProvider : PreviewParameterProvider<ImmutableList<SectionDomain>> {
  override val values = sequence {
    yield(
      (listOf(
        SectionDomain(id = "portada", name = "Portada", link = "")
      ) + randomSections().take(6).toList())
        .toImmutableList()
    )
    yield(
      (listOf(
        SectionDomain(id = "SomeId", name = "Inicio", link = "")
      ) + randomSections().take(6).toList())
        .toImmutableList()
    )
  }
}
