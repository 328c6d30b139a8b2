package com.ellafen.vanguardia.feature.articles.presentation

import android.content.Context
import androidx.annotation.LayoutRes
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphoreItem
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions

/**
 * Factory para el item del Semaforo
 * @param eventsProcessor El procesador de eventos de clic
 * @param displayOptions Las opciones de visualizacion
 * @param items Los items del carrousel
 * @param itemType El tipo de item que encapsulará esta impl
 */
fun semaphoreItem(
    eventsProcessor: ArticleEventsProcessor,
    displayOptions: DisplayOptions,
    items: List<BoardSemaphoreItem>?,
    @LayoutRes itemType: Int
): SemaphoreItemImpl = SemaphoreItemImpl(displayOptions, eventsProcessor, itemType, items)

/**
 * Semaphore items use 20sp titles with 22 leading and 14sp summaries with 17 leading, in
 * tiempostextapp_regular.
 */
fun displayOptionsSemaphoreItems(context: Context): DisplayOptions {
    return DisplayOptions(
        context,
        titleSize = 20,
        summarySize = 14,
        summaryFont = R.font.tiempostextapp_regular,
        titleLeading = 22f,
        summaryLeading = 17f
    )
}
