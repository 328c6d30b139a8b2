package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

import com.ellafen.vanguardia.compose.theme.MDColors
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain

import kotlinx.collections.immutable.ImmutableList

class TabOptions(
  private val isPortada: Boolean
) {

  /**
   * Derives the flag from the sections instead of taking it directly.
   */
  constructor(sections: ImmutableList<SectionDomain>) : this(computeIsPortada(sections))

  val contentColor: Color
    get() = if (isPortada) MDColors.white else MDColors.black

  val backgroundColor: Color
    get() = if (isPortada) MDColors.black else Color(0xFFEFEDED)

  /**
   * Returns the text color given a [selected] parameter.
   * @param selected Is the tab selected? If true, the color will be the content color. If false,
   * then it will be the content color with a high emphasis
   */
  @Composable
  fun textColor(selected: Boolean): State<Color> {
    // Selected tabs use the content color unchanged. Unselected tabs use it with
    // ContentAlpha.high.
    val finalColor = contentColor
      .takeIf { selected }
      ?: contentColor.copy(alpha = ContentAlpha.high)
    // This keeps the same State instance across recompositions and updates its value.
    return rememberUpdatedState(finalColor)
  }

  companion object {
    /**
     * This is an exact, case-sensitive id match. An empty list gives false and the light colors.
     */
    internal fun computeIsPortada(sections: ImmutableList<SectionDomain>) = sections.any { it.id == "portada" }
  }
}
