/*
 * Named image sizes used to fill URL templates and to give aspect ratios.
 */
package com.ellafen.vanguardia.feature.articles.presentation

enum class ImageFormat(
    val width: Int,
    val height: Int
) {
    Horizontal(449, 221),
    Square(130, 136),
    Opinion(120, 120),
    SponsorHeader(70, 35),
    Vertical(290, 300),
    Visual(449, 464),
    Dibujo(927, 319),
    Impresa(381, 489),
    Semaforo(303, 149),
    Carrusel(169, 83);

    private val format: String
        get() = "image_${width}_$height"

    val aspectRatio: String = "$width:$height"

    /**
     * Replaces each #{format} placeholder; Square gives image_130_136, and a null url yields null.
     */
    fun formatUrl(url: String?): String? {
        return url?.replace("#{format}", format)
    }
}
