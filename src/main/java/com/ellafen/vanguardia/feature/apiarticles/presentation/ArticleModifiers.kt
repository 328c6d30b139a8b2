/*
 * Shared spacing pieces for article layouts: a modifier with 16 dp horizontal padding, a spacer
 * for the top, and an ending spacer followed by a divider.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val CommonArticleModifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp)

@Composable
fun ArticleStart(spacing: Dp = 8.dp) = Spacer(modifier = Modifier.height(spacing))

@Composable
fun ArticleEnding(height : Dp = 16.dp, color : Color = Color.Unspecified) {
    Spacer(modifier = Modifier.height(height))
    // Unspecified keeps the Divider's default colour; any other colour is passed through.
    if (color == Color.Unspecified) {
        Divider()
    } else {
        Divider(color = color)
    }
}
