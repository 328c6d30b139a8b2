/*
 * Builds the semaphore cell model from a BoardSemaphore article. Unlike the other boards it
 * delegates no common article fields or display options. Its items come from semaphoreItem, which
 * is given the events processor, the semaphore item display options, the article's items and the
 * item_semaphore layout.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphore
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItems
import com.ellafen.vanguardia.feature.articles.presentation.displayOptionsSemaphoreItems
import com.ellafen.vanguardia.feature.articles.presentation.semaphoreItem
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * The "semáforo": a header and the list of its items, each one with its light.
 */
class BoardSemaphoreViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardSemaphore,
) : ArticleViewModel,
    OffsetCell by horizontalOffset(context),
    SemaphoreItems by semaphoreItem(
        eventsProcessor,
        displayOptionsSemaphoreItems(context),
        article.items,
        R.layout.item_semaphore
    ) {

    /**
     * Null when the article has no header or the header has no title.
     */
    fun header(): String? = article.header?.title

    override val itemType: Int
        get() = R.layout.article_board_semaphore
}
