/*
 * Content laid over an article image, either an image URL or text.
 */
package com.ellafen.vanguardia.feature.articles.domain

sealed class ImageOverlayBox {

    class Image(val url: String): ImageOverlayBox()
    class Text(val text: String): ImageOverlayBox()

}
