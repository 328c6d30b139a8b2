/*
 * Wraps a carousel board article for data binding, passing its common data straight through and
 * exposing the header title and the board's items as item view models. Each item view model gets
 * display options picked by its kind, plus the item's own overrides, and forwards article events
 * to the board's shared events processor. When a RecyclerView is bound to those items, the binding
 * adapter lays it out horizontally with a divider and fills it through a binding adapter.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.di.BindingComponent
import com.ellafen.vanguardia.feature.articles.domain.BoardCarrusel
import com.ellafen.vanguardia.feature.articles.domain.BoardCarruselItem
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.opinionModuloDisplayOption
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class BoardCarruselViewModel(
    private val context: Context,
    private val eventsProcessor: ArticleEventsProcessor,
    private val article: BoardCarrusel
) : CommonArticleData by article, ArticleViewModel {
    companion object {
        /**
         * The base options depend only on the item kind, and the item's displayOverrides are then
         * combined with them through DisplayOptions' plus operator.
         */
        fun displayOptions(context: Context, item: BoardCarruselItem): DisplayOptions =
            when (item.kind) {
                BoardCarruselItem.Kind.Default -> defaultDisplayOptions(context)
                BoardCarruselItem.Kind.Opinion -> opinionModuloDisplayOption(context)
            } + item.displayOverrides

        private fun defaultDisplayOptions(context: Context) =
            DisplayOptions(
                context,
                titleSize = 16,
                summarySize = 14,
                titleLeading = 18.0f,
                summaryLeading = 16.0f
            )

        @JvmStatic
        @BindingAdapter("carrusel_items")
        fun setCarruselItems(bindingComponent: BindingComponent, rv: RecyclerView, items: List<TypeMarker>?) {
            // A null list leaves the RecyclerView as it was, keeping its current adapter, layout
            // manager and decorations.
            if (items != null)
            {
                val decoration = VerticalDividerItemDecoration.Builder(rv.context)
                    .colorResId(R.color.gray_alto)
                    .sizeResId(R.dimen.one_dp)
                    .build()
                // Replace any divider added by a previous binding of this view
                ListenerUtil.trackListener(rv, decoration, R.id.track_carrousel_divider)?.also { previous ->
                    rv.removeItemDecoration(previous)
                }
                rv.addItemDecoration(decoration)
                // The layout manager and adapter are created anew on every non-null binding, so
                // earlier items are not kept.
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                // 3 is the data binding variable id the items are bound to
                val adapter = BasicBindingAdapter(BasicItemBinder(3))
                // Makes the item bindings inside this adapter use the given binding component.
                adapter.setOverrideComponent(bindingComponent)
                adapter.setItems(items)
                rv.adapter = adapter
            }
        }
    }

    // The first item of the board is left out of the carousel
    val items
        get() = article.items?.filterIndexed { i, _ ->i.takeIf { it != 0 } != null }
            ?.map { CarruselItemViewModel(it) }
    /**
     * Null when the board has no header.
     */
    val header = article.header?.title

    /**
     * The layout resource id also serves as this view model's type marker.
     */
    override val itemType = R.layout.article_board_carrusel
    override val imageFormat: ImageFormat
        get() = article.imageFormat

    /**
     * Declared inner so each item can reach the outer context for its display options and the
     * shared events processor.
     */
    inner class CarruselItemViewModel(
        private val article: BoardCarruselItem
    ) : DisplayOptions by displayOptions(context, article),
        CommonArticleData by article,
        ArticleEventsProcessor by eventsProcessor,
        TypeMarker
    {
        // Picks the layout from the same kind that decides the display options, so an Opinion item
        // always gets the opinion layout and options.
        override val itemType: Int
            get() = when (article.kind) {
                BoardCarruselItem.Kind.Default -> R.layout.item_carrusel_default
                BoardCarruselItem.Kind.Opinion -> R.layout.item_carrusel_opinion
            }
        // Every carousel item reports the Carrusel format, whatever format the board itself uses.
        override val imageFormat = ImageFormat.Carrusel
    }
}
