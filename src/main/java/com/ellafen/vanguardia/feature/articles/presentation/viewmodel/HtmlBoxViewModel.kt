package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.InlineHtmlBox
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * A piece of free HTML of the page, drawn in a web view of the given height.
 */
class HtmlBoxViewModel(
    context: Context,
    item: InlineHtmlBox,
) : ArticleViewModel,
    OffsetCell by horizontalOffset(context) {

    val html: String = item.html
    val height: Int? = item.height

    override val itemType: Int
        get() = R.layout.article_html_box
}
