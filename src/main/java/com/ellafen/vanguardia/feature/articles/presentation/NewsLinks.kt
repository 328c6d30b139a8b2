/*
 * Defines the news-links contract of item list plus visibility, a factory that builds the
 * implementation, and the display options for its titles.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.content.Context
import androidx.annotation.LayoutRes
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.NewsLink
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.inqbarna.adapters.TypeMarker

interface NewsLinks {

    val items: List<TypeMarker>
    var newsLinksVisibility: Int
}

/**
 * Arguments are reordered to match the NewsLinksImpl constructor; a null list is accepted and
 * handled there.
 */
fun newsLinks(
    eventsProcessor: ArticleEventsProcessor,
    displayOptions: DisplayOptions,
    newsLinks: List<NewsLink>?,
    @LayoutRes itemType: Int
): NewsLinksImpl = NewsLinksImpl(displayOptions, eventsProcessor, itemType, newsLinks)

fun displayOptionsNewsLinks(context: Context): DisplayOptions {
    return DisplayOptions(
        context,
        titleSize = 15,
        titleFont = R.font.tiemposheadlineapp_regular
    )
}
