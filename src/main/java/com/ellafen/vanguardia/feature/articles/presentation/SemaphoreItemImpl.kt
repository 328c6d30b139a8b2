package com.ellafen.vanguardia.feature.articles.presentation

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.di.BindingComponent
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphoreItem
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * Implementacion del carrousel de items para el Semaforo
 * @param eventsProcessor El procesador de eventos de clic
 * @param items Los items del carrousel
 * @param type El tipo de item que encapsula la implementacion del Semaforo
 */
class SemaphoreItemImpl(
    private val displayOptions: DisplayOptions,
    private val eventsProcessor: ArticleEventsProcessor,
    private val type: Int,
    items: List<BoardSemaphoreItem>?,
) : SemaphoreItems {

    /**
     * Inner, so each item reads type and eventsProcessor from the enclosing impl. DisplayOptions
     * members come from the shared displayOptions.
     */
    inner class SemaphoreItemViewModel(val item: BoardSemaphoreItem) : TypeMarker, DisplayOptions by displayOptions {
        val title: String? = item.title
        /**
         * Never empty in practice: items without an image are dropped before wrapping.
         */
        val mainImageUrl: String = item.mainImageUrl ?: ""
        val summary: String? = item.summary
        val semaphoreColor: Int = item.semaphoreColor
        override val itemType: Int get() = type

        // TODO: It would be nice to have logic to override this value if needed
        val imageFormat: ImageFormat = ImageFormat.Semaforo

        // Event Handlers
        fun onClick(view: View) = eventsProcessor.openArticle(view, item.url)
    }

    /**
     * Los items hechos [SemaphoreItemViewModel]
     */
    override val items: List<TypeMarker> = items?.filter {
        // Items lacking a url or image are dropped, since onClick opens item.url.
        it.url != null &&
                it.mainImageUrl != null
    }?.map {
        SemaphoreItemViewModel(it)
    } ?: listOf()

    override var semaphoreItemsVisibility: Int = if (items == null || items.isEmpty()) { View.GONE } else { View.VISIBLE }

    companion object {
        @BindingAdapter("semaphore_links")
        @JvmStatic
        fun setSemaphoreItems(
            bindingComponent: BindingComponent,
            rv: RecyclerView,
            items: List<TypeMarker>?
        ) {
            // A null list leaves the RecyclerView as it was, keeping any earlier adapter and
            // divider.
            if (items != null) {
                val divider = HorizontalDividerItemDecoration.Builder(rv.context)
                    .colorResId(R.color.gray_border)
                    .sizeResId(R.dimen.one_dp)
                    .build()
                // Replaces the divider added by a previous binding
                ListenerUtil.trackListener(rv, divider, R.id.track_carrousel_divider)?.let { rv.removeItemDecoration(it) }
                rv.addItemDecoration(divider)
                // Every binding installs a fresh layout manager and adapter, so the new list is
                // never diffed against the old one.
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
                val adapter = BasicBindingAdapter<TypeMarker>(BasicItemBinder(3))
                // Item bindings use the given component instead of the default one.
                adapter.setOverrideComponent(bindingComponent)
                adapter.setItems(items)
                rv.adapter = adapter
            }
        }
    }
}
