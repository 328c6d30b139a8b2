/*
 * Builds fake articles from a fixed word list using a caller-supplied Random, so a seeded
 * generator repeats the same choices and only the dates move with the clock; creators then wraps
 * the common fields as BoardMedio or BoardVertical.
 */
package com.ellafen.vanguardia.feature.articles.data

import com.ellafen.vanguardia.feature.articles.domain.BoardMedio
import com.ellafen.vanguardia.feature.articles.domain.BoardVertical
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.domain.DisplayOptionsOverrides
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle
import com.ellafen.vanguardia.feature.articles.domain.defaultCommonFields
import kotlin.random.Random
import org.threeten.bp.LocalDateTime

// Sample articles, made of random words, for lists shown without the API
private val sampleWords = listOf(
    "Barça", "Madrid", "gol", "final", "liga", "partido", "fichaje", "entrenador", "derbi", "victoria",
    "empate", "Copa", "Champions", "afición", "estadio", "temporada", "jornada", "lesión", "crack", "remontada"
)

/**
 * Draws count words with repetition and capitalises the first one; a count of 0 gives an empty
 * string.
 */
private fun Random.words(count: Int): String =
    List(count) { sampleWords.random(this) }.joinToString(" ").replaceFirstChar { it.uppercase() }

internal fun randomArticleData(random: Random): CommonArticleData {
    // The upper bound is exclusive, so ids run from 1000000000 to 2147483646 and always have ten
    // digits.
    val id = random.nextInt(1_000_000_000, Int.MAX_VALUE).toString()
    val url = "https://www.mundodeportivo.com/futbol/$id/${random.words(3).lowercase().replace(' ', '-')}.html"
    // Dates lie up to 1439 minutes before now; titles take 5 to 11 words, summaries 10 to 24, and
    // comment counts run from 0 to 199.
    return defaultCommonFields(
        id = id,
        title = random.words(random.nextInt(5, 12)),
        url = url,
        publicationDate = LocalDateTime.now().minusMinutes(random.nextLong(0, 60 * 24)),
        shareUrl = url,
        epigraph = random.words(2).uppercase(),
        summary = random.words(random.nextInt(10, 25)),
        numComments = random.nextInt(0, 200),
    )
}

internal val creators: List<(CommonArticleData) -> NewsArticle> = listOf(
    { common -> BoardMedio(common, false, DisplayOptionsOverrides(), BoardMedio.Kind.Default) },
    { common -> BoardVertical(common, false, DisplayOptionsOverrides(), null, BoardVertical.Kind.Default) },
)
