/*
 * Holds one composable lambda that draws PrintedEditionBlock for a fixed PrintedEdition with a
 * title, page url and cover image url, filling the available width.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ellafen.vanguardia.feature.apiarticles.domain.PrintedEdition

@Suppress("ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping")
internal object ComposableSingletonsPrintedEditionBlock {
  internal var lambda1: @Composable () -> Unit = {
    PrintedEditionBlock(
        printedEdition =
        PrintedEdition(title =
        "Edici\u00f3n Impresa",
            url = "http://epaper.diario.example/",
            image = "https://stories.diario.example/especial/hemeroteca/hemeroteca.jpg?code=mv"),
        modifier = Modifier.fillMaxWidth()
    )
  }
}
