/*
 * Adapts a BoardBrandsLab domain article into an ArticleViewModel through interface delegation,
 * with the article's Kind choosing the spacing. The Default kind gets horizontal offsets and sets
 * showBrandslab to true. V2 gets no offsets and sets it to false. Display options and offsets are
 * built once, in the constructor.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardBrandsLab
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset
import com.ellafen.vanguardia.feature.home.presentation.noOffsets

class BoardBrandsLabViewModel(
  context: Context,
  eventsProcessor: ArticleEventsProcessor,
  private val article: BoardBrandsLab
): ArticleViewModel,
  CommonArticleData by article,
  OffsetCell by offsets(context, article.kind),
  ArticleEventsProcessor by eventsProcessor,
  DisplayOptions by displayOptions(context, article) {

  companion object {
    /**
     * This when is used as an expression, so it must cover every Kind, and adding a kind fails to
     * compile until it gets a branch here.
     */
    private fun offsets(context: Context, kind: BoardBrandsLab.Kind): OffsetCell = when(kind) {
      BoardBrandsLab.Kind.Default -> horizontalOffset(context)
      BoardBrandsLab.Kind.V2 -> noOffsets()
    }

    /**
     * The epigraph color is read from the context at construction, and these defaults are then
     * combined with displayOverrides through plus.
     */
    private fun displayOptions(context: Context, article: BoardBrandsLab): DisplayOptions {
      return DisplayOptions(
        context,
        titleSize = 24,
        epigraphColor = ContextCompat.getColor(context, R.color.gray_mercury),
      ).plus(article.displayOverrides)
    }
  }

  val showBrandslab = article.kind == BoardBrandsLab.Kind.Default

  override val imageFormat = ImageFormat.Horizontal

  override val itemType: Int get() = R.layout.article_board_brandlab
}
