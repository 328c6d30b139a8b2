package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * Atributes that are shared by many articles
 *
 * @property id article identifier
 * @property title article title
 * @property url article url
 * @property shareUrl optional url that allows to share this article
 */
data class BasicArticleAttributes(val id: String, val title: String, val url: String, val shareUrl: String = url)
