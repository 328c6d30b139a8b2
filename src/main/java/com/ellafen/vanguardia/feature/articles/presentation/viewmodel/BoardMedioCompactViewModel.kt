/*
 * Backs a compact board article cell by handing article data, display options, horizontal offset
 * and event handling to delegates, so the class itself only adds its layout, its square image
 * format and its kind. The display options depend on the article's kind and its overrides. They
 * are built once, when the object is constructed. Two data-binding adapters in the companion
 * object use it from the layout: one draws the epigraph and title as one styled text, and the
 * other pads the content box for BrandsLab articles.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.util.dp2px
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioCompact
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioCompact.Kind
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset
import com.mpt.android.stv.Slice
import com.mpt.android.stv.SpannableTextView

class BoardMedioCompactViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardMedioCompact,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    /**
     * Copied from the article once at construction, so the layout can read the kind straight from
     * the view model.
     */
    val kind: BoardMedioCompact.Kind = article.kind

    override val itemType: Int
        get() = R.layout.article_board_medio_compact

    override val imageFormat: ImageFormat
        get() = ImageFormat.Square

    companion object {

        @JvmStatic
        @BindingAdapter("compose_text")
        fun SpannableTextView.composeText(article: BoardMedioCompactViewModel?) {
            // A null view model leaves the view unchanged, so whatever text it showed before
            // stays.
            if (article == null) return

            // Clears slices from any earlier binding, so binding again does not append a second
            // epigraph and title.
            reset()

            // A missing epigraph becomes a single space, so the epigraph slice is never empty.
            val epigraphSlice = Slice.Builder(article.epigraph ?: " ")
                .textColor(article.epigraphColor)
                .textSize(article.epigraphSize.dp2px(resources))
                .build()

            val spaceSlice = Slice.Builder(" ").build()

            // A missing title becomes an empty slice, leaving only the epigraph and the space.
            val titleSlice = Slice.Builder(article.title ?: "")
                .textColor(article.titleColor)
                .textSize(article.titleSize.dp2px(resources))
                .build()

            addSlice(epigraphSlice)
            addSlice(spaceSlice)
            addSlice(titleSlice)

            display()
        }

        private fun displayOptions(context: Context, article: BoardMedioCompact): DisplayOptions {
            // Because this is a when expression it must cover every kind, so adding a new Kind
            // needs a branch here.
            val backgroundColor = when (article.kind) {
                Kind.Default -> Color.TRANSPARENT
                Kind.BrandsLab -> ContextCompat.getColor(context, R.color.gray_mercury)
            }

            // Fixed defaults for this cell are combined with the article's own display overrides.
            return DisplayOptions(
                context = context,
                backgroundColor = backgroundColor,
                titleSize = 17,
                epigraphFont = R.font.tiemposheadlineapp_medium,
                titleLeading = 19f,
            ).plus(article.displayOverrides)
        }

        /**
         * With requireAll set, the adapter runs only when the layout sets both attributes, so the
         * default for hasImage does not apply there.
         */
        @BindingAdapter(value = ["content_padding_kind", "content_padding_img"], requireAll = true)
        @JvmStatic
        fun ConstraintLayout.contentPadding(kind: BoardMedioCompact.Kind?, hasImage: Boolean? = true) =
            if (kind == BoardMedioCompact.Kind.BrandsLab) {
                val padding = 10.dp2px(resources)
                // For BrandsLab, a padding of 10 dp goes on the top, right and bottom. The left
                // side gets it only when hasImage is false or null; when hasImage is true the left
                // padding is 0.
                setPadding(if (hasImage != true) padding else 0, padding, padding, padding)
            } else setPadding(0, 0, 0, 0)
    }
}
