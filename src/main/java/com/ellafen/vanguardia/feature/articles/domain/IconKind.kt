/*
 * Maps each media kind of an article to a drawable resource and an optional Spanish label.
 */
package com.ellafen.vanguardia.feature.articles.domain

import androidx.annotation.DrawableRes
import com.ellafen.vanguardia.R

enum class IconKind(@DrawableRes val iconRes: Int = R.drawable.ic_video, val iconLabel: String? = null) {
    Video(R.drawable.ic_video, iconLabel = "Vídeo"),
    Gallery(R.drawable.ic_gallery, iconLabel = "Galería"),
    Graphic(R.drawable.ic_graphic, iconLabel = "Gráfico"),
    Audio(R.drawable.ic_audio, iconLabel = "Audio"),
    Recipe(R.drawable.ic_receta, iconLabel = "Receta"),
    Interactive(R.drawable.ic_interactive, iconLabel = "Interactivo"),
    Poll(R.drawable.ic_poll, iconLabel = "Encuesta"),
    /**
     * Live, List and None use the defaults, the video drawable and a null label, so they show no
     * label text.
     */
    Live,
    List,
    None
}
