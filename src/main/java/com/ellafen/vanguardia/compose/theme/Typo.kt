/*
 * Declares the app's font families from bundled font files, each face tied to one weight, and
 * builds the Material Typography from private text styles that pick a family and weight. A style's
 * weight selects the matching face within its family. Only the families and DefaultTypograpy are
 * visible outside this file.
 */
package com.ellafen.vanguardia.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ellafen.vanguardia.R

val SerifPro = FontFamily(
    Font(R.font.serifpro_regular, FontWeight.Normal),
    Font(R.font.serifpro_bold, FontWeight.Bold),
    Font(R.font.serifpro_semibold, FontWeight.SemiBold),
    Font(R.font.serifpro_black, FontWeight.Black)
)
val OpenSans = FontFamily(
    Font(R.font.opensans_regular, FontWeight.Normal),
    Font(R.font.opensans_semibold, FontWeight.SemiBold),
    Font(R.font.opensans_bold, FontWeight.Bold),
    Font(R.font.opensans_extrabold, FontWeight.ExtraBold)
)
val LibreFranklin = FontFamily(
    Font(R.font.librefranklin_medium, FontWeight.Medium),
    Font(R.font.librefranklin_bold, FontWeight.Bold),
    Font(R.font.librefranklin_semibold, FontWeight.SemiBold),
    Font(R.font.librefranklin_extrabold, FontWeight.ExtraBold)
)
val TiemposHeadlineApp = FontFamily(
    Font(R.font.tiemposheadlineapp_medium, FontWeight.Medium),
    Font(R.font.tiemposheadlineapp_regular, FontWeight.Normal),
    Font(R.font.tiemposheadlineapp_light, FontWeight.Light),
    Font(R.font.tiemposheadlineapp_bold, FontWeight.Bold),
    Font(R.font.tiemposheadlineapp_black, FontWeight.Black)
)

/**
 * The single font file carries no explicit weight, so it is registered under the default normal
 * weight.
 */
val IconFont = FontFamily(
    Font(R.font.iconsfont)
)


private val h1 = TextStyle(
    fontSize = 27.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = SerifPro
)
private val h2 = TextStyle(
    fontSize = 23.sp,
    fontWeight = FontWeight.Black,
    fontFamily = SerifPro
)
/**
 * LibreFranklin has no Normal face, so its styles here ask only for ExtraBold or Bold, which it
 * provides.
 */
private val h3 = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = LibreFranklin
)
private val h4 = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeight.Black,
    fontFamily = SerifPro
)
private val h5 = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = LibreFranklin
)
private val h6 = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = TiemposHeadlineApp
)
/**
 * body1 is larger than every heading from h2 down; it is the main reading size, not a minor style.
 */
private val body1 = TextStyle(
    fontSize = 21.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = SerifPro
)
private val body2 = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = SerifPro
)
private val caption = TextStyle(
    fontSize = 11.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = TiemposHeadlineApp
)

/**
 * Every style passed here sets its own fontFamily, so OpenSans reaches only the styles left at
 * their Material defaults, such as subtitles, button and overline.
 */
val DefaultTypograpy = Typography(
    defaultFontFamily = OpenSans,
    h1 = h1,
    h2 = h2,
    h3 = h3,
    h4 = h4,
    h5 = h5,
    h6 = h6,
    body1 = body1,
    body2 = body2,
    caption = caption
)
