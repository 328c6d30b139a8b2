package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a block of the articles page as the app draws it: full width, on the app's background.
 */
@Preview(showBackground = true, widthDp = 360)
annotation class MDPreview
