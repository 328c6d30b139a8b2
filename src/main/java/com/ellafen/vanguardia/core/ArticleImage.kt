/*
 * Pairs a possibly null image URI with an ImageFormat that turns it into the URL to load.
 */
package com.ellafen.vanguardia.core

import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat

/**
 * Simple container for loading images
 */
data class ArticleImage(
    private val uri: String?,
    val format: ImageFormat
) {

    val srcUri: String?
        get() = format.formatUrl(uri)
}
