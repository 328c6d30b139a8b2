/*
 * Adapts a BoardAperturaFotoP2 domain article into an ArticleViewModel almost entirely through
 * Kotlin interface delegation. Article fields come from the article itself and event handling from
 * the passed processor. Offsets, related-news links and display options come from helper objects
 * built once while the constructor runs. The class itself adds only the image format and the
 * layout id.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaFotoP2
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.articles.presentation.NewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.displayOptionsNewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.newsLinks
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * The same eventsProcessor backs both this class and its related-news links, which render
 * article.relatedNews with item_related_new.
 */
class BoardAperturaFotoP2ViewModel(
  context: Context,
  eventsProcessor: ArticleEventsProcessor,
  private val article: BoardAperturaFotoP2
): ArticleViewModel,
  CommonArticleData by article,
  ArticleEventsProcessor by eventsProcessor,
  OffsetCell by horizontalOffset(context),
  NewsLinks by newsLinks(
    eventsProcessor,
    displayOptionsNewsLinks(context),
    article.relatedNews,
    R.layout.item_related_new
  ),
  DisplayOptions by displayOptions(context, article) {

  companion object {
    /**
     * Title defaults (tiempostextapp_regular, size 32) are set first, then combined with the
     * article's displayOverrides through plus.
     */
    private fun displayOptions(context: Context, article: BoardAperturaFotoP2): DisplayOptions {
      return DisplayOptions(
        context,
        titleFont = R.font.tiempostextapp_regular,
        titleSize = 32
      ).plus(article.displayOverrides)
    }
  }

  override val imageFormat = ImageFormat.Vertical

  override val itemType: Int get() = R.layout.article_board_apertura_foto_p2
}
