/*
 * Outcome of loading one page, keyed by that page's starting offset so each Loading pairs with its
 * result.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase

sealed class LoadStatus(open val offset: Int) {
    data class Success(override val offset: Int) : LoadStatus(offset)
    data class Error(override val offset: Int) : LoadStatus(offset)
    data class Loading(override val offset: Int) : LoadStatus(offset)
}
