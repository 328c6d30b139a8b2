/*
 * Builds the screen model for a board ticker article: it picks colours and fonts by ticker kind,
 * then fills a horizontal binding adapter with a summary row followed by one row per grouped news
 * item. The outer class delegates article data to the BoardTicker and display settings to the
 * DisplayOptions built in the companion. Each inner TickerViewModel delegates events, article data
 * and display options to the objects passed in. The adapter items are set only once, in init.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardTicker
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker

/**
 * The displayOptions(context, article) delegate is computed during construction, before init runs,
 * so summaryColor and titleColor are already usable there.
 */
class BoardTickerViewModel(
    private val context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardTicker
) : ArticleViewModel, CommonArticleData by article, DisplayOptions by displayOptions(context, article) {

    // 3 is the data binding variable id the items are bound to
    val adapter = BasicBindingAdapter(BasicItemBinder<TypeMarker>(3))

    /**
     * Each read returns a new manager, because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override val itemType get() = R.layout.article_board_ticker

    init {
        // If groupedNews is null, only the summary row is shown. Only the last group hides its
        // divider: with three groups, indices 0 and 1 get VISIBLE and index 2 gets GONE.
        val articles: List<TypeMarker> = article.groupedNews?.mapIndexed { index, grouped ->
            val dividerVisibility = if (index == article.groupedNews.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // titleColor is passed as overrideColor, so group rows use it instead of summaryColor.
            TickerViewModel(grouped.title, eventsProcessor, grouped, this, dividerVisibility, titleColor)
        } ?: emptyList()
        val summary = summary
        // A summary of "Live" becomes "Live.  " with a period and two spaces. A null summary stays
        // null, so the first row's text is null.
        val gotSummary = summary?.let { "$it.  " }

        // The summary row uses this ticker as both its article data and its display options. With
        // no override, its color falls back to summaryColor, and it never shows a divider.
        val initialTickerData = TickerViewModel(gotSummary, eventsProcessor, this, this, View.GONE)

        // Inserting at index 0 puts the summary first: two groups give the list [summary, group 0,
        // group 1].
        adapter.items = articles.toMutableList().apply {
            add(0, initialTickerData)
        }
    }

    inner class TickerViewModel(
        val text: String?,
        eventsProcessor: ArticleEventsProcessor,
        commonArticleData: CommonArticleData,
        displayOptions: DisplayOptions,
        val dividerVisibility: Int,
        private val overrideColor: Int? = null
    ) : TypeMarker,
        ArticleEventsProcessor by eventsProcessor,
        CommonArticleData by commonArticleData,
        DisplayOptions by displayOptions {

        /**
         * Group rows use titleColor, while the summary row uses summaryColor.
         */
        val color get() = overrideColor ?: summaryColor
        override val itemType: Int get() = R.layout.item_ticker
    }

    companion object {
        /**
         * Each Kind branch sets only the base colours. For every kind, the result is then combined
         * through plus with article.displayOverrides.
         */
        fun displayOptions(context: Context, article: BoardTicker): DisplayOptions = when (article.kind) {
            BoardTicker.Kind.Upcoming -> DisplayOptions(
                context = context,
                backgroundColor = ContextCompat.getColor(context, R.color.blue_link_water),
                summaryColor = ContextCompat.getColor(context, R.color.gray_mine_shaft),
                sectionBackgroundColor = ContextCompat.getColor(context, R.color.blue_steel),
                summaryFont = R.font.tiemposheadlineapp_bold,
                summarySize = 17,
                summaryLeading = 17f,
            )

            BoardTicker.Kind.Urgent -> DisplayOptions(
                context = context,
                backgroundColor = ContextCompat.getColor(context, R.color.red_thunderbird),
                summaryColor = Color.WHITE,
                sectionBackgroundColor = ContextCompat.getColor(context, R.color.yellow_bright_sun),
                summaryFont = R.font.tiemposheadlineapp_bold,
                summarySize = 17,
                summaryLeading = 17f,
            )

            BoardTicker.Kind.Direct -> DisplayOptions(
                context = context,
                backgroundColor = ContextCompat.getColor(context, R.color.yellow_bright_sun),
                summaryColor = ContextCompat.getColor(context, R.color.gray_mine_shaft),
                sectionBackgroundColor = ContextCompat.getColor(context, R.color.blue_steel),
                summaryFont = R.font.tiemposheadlineapp_bold,
                summarySize = 17,
                summaryLeading = 17f,
            )
        }
            .plus(article.displayOverrides)
    }
}
