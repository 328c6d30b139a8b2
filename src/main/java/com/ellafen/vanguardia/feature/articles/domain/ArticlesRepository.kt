/*
 * Suspending reads of article pages, by offset and count, and of subsections; failures come back
 * as ArticleError.
 */
package com.ellafen.vanguardia.feature.articles.domain

import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain

interface ArticlesRepository {

    suspend fun getArticlePage(offset: Int, count: Int): Either<ArticleError, ArticlePage>

    suspend fun getPageSubsections(): Either<ArticleError, List<SectionDomain>>
}
