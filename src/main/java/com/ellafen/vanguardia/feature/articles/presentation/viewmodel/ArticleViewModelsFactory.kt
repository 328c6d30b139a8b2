/*
 * Turns each domain NewsArticle into the ArticleViewModel that renders it in the articles list.
 * The class extends BaseItemViewModelFactory and supplies only createInternal, which is a single
 * type switch over the board and box item classes. Its two injected dependencies, the application
 * context and the ArticleEventsProcessor, are passed on to the view models that need them, so
 * every view model this factory builds shares one processor instance. The presentation module adds
 * this factory to the multibound ItemViewModelFactory map.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.core.bindingadapter.BaseItemViewModelFactory
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaCanal
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaFotoP1
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaFotoP2
import com.ellafen.vanguardia.feature.articles.domain.BoardBrandsLab
import com.ellafen.vanguardia.feature.articles.domain.BoardCarrusel
import com.ellafen.vanguardia.feature.articles.domain.BoardDibujo
import com.ellafen.vanguardia.feature.articles.domain.BoardHeader
import com.ellafen.vanguardia.feature.articles.domain.BoardInterview
import com.ellafen.vanguardia.feature.articles.domain.BoardLaContra
import com.ellafen.vanguardia.feature.articles.domain.BoardMedio
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioCompact
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioLaContra
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioOpinion
import com.ellafen.vanguardia.feature.articles.domain.BoardOpinion
import com.ellafen.vanguardia.feature.articles.domain.BoardPrintedEdition
import com.ellafen.vanguardia.feature.articles.domain.BoardReportaje
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphore
import com.ellafen.vanguardia.feature.articles.domain.BoardServices
import com.ellafen.vanguardia.feature.articles.domain.BoardTicker
import com.ellafen.vanguardia.feature.articles.domain.BoardVertical
import com.ellafen.vanguardia.feature.articles.domain.BoardVerticalInvert
import com.ellafen.vanguardia.feature.articles.domain.BoardVerticalLoose
import com.ellafen.vanguardia.feature.articles.domain.BoardVisual
import com.ellafen.vanguardia.feature.articles.domain.BoardWidgetMD
import com.ellafen.vanguardia.feature.articles.domain.InlineHtmlBox
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle
import com.ellafen.vanguardia.feature.articles.domain.UnknownArticle
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application-level Context here, which lives as long as the process, so view
 * models holding it do not keep a screen alive.
 */
@Deprecated(message="This shall no be needed anymore, remnants of the past")
class ArticleViewModelsFactory @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val eventProcessor: ArticleEventsProcessor,
) : BaseItemViewModelFactory<NewsArticle, ArticleViewModel>() {
    /**
     * Each call builds a new view model and nothing is cached, so binding the same item twice
     * yields two separate view models.
     */
    protected override fun createInternal(item: NewsArticle): ArticleViewModel {
        // Kotlin tests the is-branches from top to bottom and takes the first match, so a type
        // listed earlier shadows any subtype listed after it. Most boards receive context,
        // processor and item in that order. BoardDibujoViewModel takes the item before the
        // processor, BoardHeaderViewModel and HtmlBoxViewModel get no processor, and
        // UnknownArticleViewModel gets only the item. For example, a BoardTicker item becomes
        // BoardTickerViewModel(appContext, eventProcessor, item). Any other NewsArticle subtype
        // reaches the else branch and gets a TemporalFakeViewModel, so the switch never throws on
        // an unlisted type.
        return when (item) {
            is BoardVertical -> BoardVerticalViewModel(appContext, eventProcessor, item)
            is BoardMedio -> BoardMedioViewModel(appContext, eventProcessor, item)
            is BoardMedioCompact -> BoardMedioCompactViewModel(appContext, eventProcessor, item)
            is BoardMedioOpinion -> BoardMedioOpinionViewModel(appContext, eventProcessor, item)
            is BoardOpinion -> BoardOpinionViewModel(appContext, eventProcessor, item)
            is BoardHeader -> BoardHeaderViewModel(appContext, item)
            is BoardDibujo -> BoardDibujoViewModel(appContext, item, eventProcessor)
            is BoardReportaje -> BoardReportajeViewModel(appContext, eventProcessor, item)
            is BoardVisual -> BoardVisualViewModel(appContext, eventProcessor, item)
            is BoardLaContra -> BoardLaContraViewModel(appContext, eventProcessor, item)
            is BoardVerticalLoose -> BoardVerticalLooseViewModel(appContext, eventProcessor, item)
            is BoardVerticalInvert -> BoardVerticalInvertViewModel(appContext, eventProcessor, item)
            is BoardAperturaCanal -> BoardAperturaCanalViewModel(appContext, eventProcessor, item)
            is BoardTicker -> BoardTickerViewModel(appContext, eventProcessor, item)
            is BoardWidgetMD -> BoardWidgetMDViewModel(appContext, eventProcessor, item)
            is BoardInterview -> BoardInterviewViewModel(appContext, eventProcessor, item)
            is BoardServices -> BoardServicesViewModel(appContext, eventProcessor, item)
            is BoardAperturaFotoP1 -> BoardAperturaFotoP1ViewModel(appContext, eventProcessor, item)
            is BoardAperturaFotoP2 -> BoardAperturaFotoP2ViewModel(appContext, eventProcessor, item)
            is BoardBrandsLab -> BoardBrandsLabViewModel(appContext, eventProcessor, item)
            is BoardCarrusel -> BoardCarruselViewModel(appContext, eventProcessor, item)
            is BoardPrintedEdition -> BoardPrintedEditionViewModel(appContext, eventProcessor, item)
            is BoardMedioLaContra -> BoardMedioLaContraViewModel(appContext, eventProcessor, item)
            is BoardSemaphore -> BoardSemaphoreViewModel(appContext, eventProcessor, item)
            is InlineHtmlBox -> HtmlBoxViewModel(appContext, item)
            is UnknownArticle -> UnknownArticleViewModel(item)
            else -> TemporalFakeViewModel(item)
        }
    }
}
