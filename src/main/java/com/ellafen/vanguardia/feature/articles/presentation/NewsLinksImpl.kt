/*
 * Turns domain news links into row models and binds them into a RecyclerView through a
 * data-binding adapter; rows borrow the outer instance's display options, layout and event
 * processor, and taps forward a row's url.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.vanguardia.feature.articles.domain.NewsLink
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker

class NewsLinksImpl(
        private val displayOptions: DisplayOptions,
        private val eventsProcessor: ArticleEventsProcessor,
        private val type: Int,
        newsLinks: List<NewsLink>?
) : NewsLinks {

    override val items: List<TypeMarker>
    override var newsLinksVisibility: Int

    init {
        // Only title and url are copied; a null list becomes an empty one.
        items = newsLinks?.map { model ->
            NewsLinkViewModel(title = model.title,
                    url = model.url)
        } ?: emptyList()
        // Visible only with at least one link; null or empty lists hide the section with GONE.
        newsLinksVisibility = if (newsLinks != null && newsLinks.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {

        @BindingAdapter("news_links")
        @JvmStatic
        fun RecyclerView.layoutManager(
                items: List<TypeMarker>?
        ) {
            // A null list leaves the RecyclerView untouched; otherwise a fresh vertical manager
            // and adapter replace existing ones.
            items?.let {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val adapter = BasicBindingAdapter(BasicItemBinder(3))
                adapter.setItems(it)
                this.adapter = adapter
            }
        }
    }

    inner class NewsLinkViewModel(
            val title: String?,
            val url: String?
    ) : TypeMarker, DisplayOptions by displayOptions {

        /**
         * All rows share the outer instance's layout.
         */
        override val itemType: Int
            get() = type

        fun onClick(view: View) {
            eventsProcessor.openArticle(view, url)
        }

    }
}
