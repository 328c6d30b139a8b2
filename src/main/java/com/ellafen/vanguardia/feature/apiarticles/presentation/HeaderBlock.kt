/*
 * Draws a section header as a column: an ArticleStart gap, the header text uppercased and centred
 * in the accent colour with h3 style, then a 10 dp gap and a divider. A preview wraps it in
 * MDTheme with a sample title.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ellafen.vanguardia.compose.theme.MDTheme
import com.ellafen.vanguardia.compose.theme.colorAccent

@Composable
fun HeaderBlock(header: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, then CommonArticleModifier, so the shared
    // article styling is added after any caller settings.
    Column(
        modifier = modifier then CommonArticleModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ArticleStart(spacing = 10.dp)

        // The full-width box lets the text sit centred even though the column aligns its children
        // to the start.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = header.uppercase(),
                color = MaterialTheme.colors.colorAccent,
                style = MaterialTheme.typography.h3,
            )
        }

        // Read once so the same accent value drives both the check below and the divider colour.
        val strokeColor = MaterialTheme.colors.colorAccent
        Spacer(Modifier.height(10.dp))
        // Fall back to the default divider color when the accent is unspecified
        if (strokeColor == Color.Unspecified) {
            Divider()
        } else {
            Divider(color = strokeColor)
        }
    }
}

@Preview("Header Preview", showBackground = true)
@Composable
fun PreviewHeaderBlock() {
    // MDTheme supplies the colours and typography that the header reads from MaterialTheme.
    MDTheme {
        HeaderBlock(header = "You self-isolate after being exposed to coronavirus on a leisure flight. What are your rights?")
    }
}
