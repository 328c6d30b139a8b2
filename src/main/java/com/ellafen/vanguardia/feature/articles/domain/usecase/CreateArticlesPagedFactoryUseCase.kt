/*
 * Supplies a paged article list for one menu section. checkParamsAndGetPreloaded picks the
 * section's repository, and generatePage then fetches slices from it. Each slice is reported to
 * observers through load-status and analytics events.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutinePageLoadUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.event
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepository
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepositoryProvider
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle
import com.ellafen.vanguardia.feature.home.domain.ArticlesError
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import javax.inject.Inject

class CreateArticlesPagedFactoryUseCase @Inject constructor(
    private val repoProvider: ArticlesRepositoryProvider,
    threadingModel: ThreadingModel
) : BaseCoroutinePageLoadUseCase<CreateArticlesPagedFactoryUseCase.Params, NewsArticle, ArticlesError>(
        threadingModel
    ),
    EventSource by standardEventSource() {

    val loadingStateEvent by event<LoadStatusEvent>()
    val pageInfoEvent by event<PageInfoEvent>()

    /**
     * Assigned only in checkParamsAndGetPreloaded. If generatePage runs first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: ArticlesRepository

    data class Params(val section: SectionDomain)

    override suspend fun checkParamsAndGetPreloaded(params: Params): Either<ArticlesError, List<NewsArticle>> {
        repository = repoProvider.getRepository(params.section)
        /**
         * Nothing is preloaded, so every article comes from generatePage.
         */
        return emptyList<NewsArticle>().right()
    }

    override suspend fun generatePage(offset: Int, count: Int, params: Params): List<NewsArticle> {
        // For example, offset 20 with count 10 pushes Loading(20), then either Success(20) or
        // Error(20).
        pushEvent(LoadStatusEvent(LoadStatus.Loading(offset)))

        val page = when (val result = repository.getArticlePage(offset, count)) {
            is Either.Right -> result.value
            is Either.Left -> {
                pushEvent(LoadStatusEvent(LoadStatus.Error(offset)))
                // Error is pushed before the throw so listeners learn which offset failed. The
                // cause then propagates to the paging caller.
                throw result.value.cause
            }
        }

        pushEvent(LoadStatusEvent(LoadStatus.Success(offset)))
        // Analytics, possibly null, always follow Success for the same page.
        pushEvent(PageInfoEvent(page.analytics))
        return page.articles
    }
}
