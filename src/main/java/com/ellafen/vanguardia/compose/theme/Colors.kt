package com.ellafen.vanguardia.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * The app's palette (the same values as its color resources).
 */
object MDColors {
    val black = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)
    val gray = Color(0xFF808080)
    val grayEmperor = Color(0xFF545454)
    val otherGray = Color(0xFF9B9B9B)
    val yellow = Color(0xFFFECD3A)
    val accent = Color(0xFFC4161C)
}

internal val DefaultColors = lightColors(
    primary = MDColors.black,
    primaryVariant = MDColors.black,
    secondary = MDColors.accent,
)

/** The accent color of the theme (the app's `colorAccent`). */
val Colors.colorAccent: Color
    get() = secondary
