package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * Article that allows to display a printed edition
 *
 * @property title printed edition title
 * @property url printed edition url
 * @property image printed edition cover
 */
data class PrintedEdition(
    val title: String,
    val url: String,
    val image: String
) : Article
