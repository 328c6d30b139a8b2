package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * Article that heads a group of articles with a title
 *
 * @property title header text
 */
data class HeaderArticle(val title: String) : Article
