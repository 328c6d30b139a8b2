/*
 * Fetches article pages and subsections for one section from ApiService, turning results and any
 * thrown error into Either values. getArticlePage resets the inner PagingHandler when offset is 0,
 * returns an empty page once paging is over, and otherwise requests the handler's page and then
 * advances it from the response's PageInfo. The Favourite section sends the stored favourite URLs
 * instead of a page request. Paging state lives in the repository instance, so pages must be
 * requested in order.
 */
package com.ellafen.vanguardia.feature.articles.data

import com.ellafen.common.networking.api.ApiService
import com.ellafen.common.networking.api.ArticlesPageResponse
import com.ellafen.common.networking.api.PageInfo
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.core.util.toSparseArray
import com.ellafen.vanguardia.feature.articles.domain.ArticleError
import com.ellafen.vanguardia.feature.articles.domain.ArticlePage
import com.ellafen.vanguardia.feature.articles.domain.ArticlesFetchError
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepository
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle
import com.ellafen.vanguardia.feature.menu.data.domainMode
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager

import javax.inject.Inject

import kotlin.random.Random

import timber.log.Timber

class ArticlesRepositoryImpl @Inject constructor(
    private val url: String,
    private val sectionKey: SectionKey,
    private val apiService: ApiService,
    private val userPref: UserPreferencesManager,
    private val mapper: ArticlesEntityMapper
) : ArticlesRepository {
    private val pagingHandler = PagingHandler()

    override suspend fun getArticlePage(offset: Int, count: Int): Either<ArticleError, ArticlePage> =
        runCatching {
            // Only offset 0 restarts paging; any other offset continues from the handler's current
            // page, whatever its value.
            if (offset == 0)
                pagingHandler.init()

            // After the last page has been seen, calls return an empty page with null analytics
            // without touching the network.
            if (pagingHandler.over)
                return right(ArticlePage(emptyList(), null))

            val networkArticles = getPageResponse()

            val responseAnalytics = networkArticles.pageInfo.pageAnalytics
            pagingHandler.update(networkArticles.pageInfo)
            val articles = mapper.map(networkArticles)

            // Missing analytics fall back to an empty screen name and empty maps, so a successful
            // page here always carries an Analytics object.
            right(
                ArticlePage(
                    articles,
                    ArticlePage.Analytics(
                        screenName = responseAnalytics?.screenName ?: "",
                        dataLayer = responseAnalytics?.dataLayer?.toSparseArray()
                            ?: emptyMap<String, String>().toSparseArray(),
                        dmpDataLayer = responseAnalytics?.dmpDataLayer ?: emptyMap()
                    )
                )
            )
        }.getOrElse { throwable ->
            Timber.e(throwable)
            // Any exception from the request, the paging update or the mapper is logged and
            // returned as an ArticlesFetchError.
            left(ArticlesFetchError(throwable))
        }

    private suspend fun getPageResponse(numElements: Int = 30): ArticlesPageResponse {
        return if (sectionKey == SectionKey.Favourite) {
            // The !! throws when no favourites are stored, and the callers' runCatching turns that
            // into a Left.
            val favUrls = userPref.getFavUrls()!!
            // The URLs are joined into a single favourites entry, for example [a, b] becomes
            // "a,b".
            apiService.getFavourites(mapOf("favourites" to favUrls.joinToString(",")))
        } else {
            apiService.getArticles(url, numElements, pagingHandler.page)
        }
    }

    override suspend fun getPageSubsections(): Either<ArticleError, List<SectionDomain>> =
        runCatching {
            // Asks for a single element because only the subsections list is read.
            val networkArticles = getPageResponse(numElements = 1)

            val subsections = networkArticles.subsections ?: emptyList()
            subsections.map { subsection ->
                SectionDomain(
                    subsection.id,
                    subsection.title,
                    subsection.url.orEmpty(),
                    subsection.domainMode
                )
            }
                .right()
        }.getOrElse { throwable ->
            Timber.e(throwable)
            left(ArticlesFetchError(throwable))
        }

    /**
     * Tracks the next page to request and whether more pages remain, starting at page 1.
     */
    private inner class PagingHandler {
        private var keepAskingPages = true
        private var upcomingPage = 1

        val page get() = upcomingPage
        val over get() = !keepAskingPages

        fun init() {
            keepAskingPages = true
            upcomingPage = 1
        }

        fun update(pageInfo: PageInfo) {
            // Paging continues only while next is greater than current; with current 2 and next 3
            // the upcoming page goes from 2 to 3, while next 2 stops paging and leaves it
            // unchanged.
            keepAskingPages = pageInfo.next > pageInfo.current
            if (keepAskingPages)
                upcomingPage++
        }
    }

    companion object {
        // Pool of randomly generated sample articles
        private val newsPool: List<NewsArticle> = run {
            val random = Random(System.currentTimeMillis())
            val list = mutableListOf<NewsArticle>()
            // Builds 201 articles once, each from a randomly picked creator applied to random
            // data, seeded by the current time so each run differs.
            repeat(201) {
                list.add(creators.random(random)(randomArticleData(random)))
            }
            list.toList()
        }
    }
}
