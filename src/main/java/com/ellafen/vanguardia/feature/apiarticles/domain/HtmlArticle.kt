package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * Article that displays a pure HTML content
 */
data class HtmlArticle(val html: String, val preferredHeight: Int = 200) : Article
