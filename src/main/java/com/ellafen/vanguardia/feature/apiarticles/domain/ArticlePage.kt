/*
 * Holds one page of domain articles plus optional analytics; EMPTY gives a reusable page with
 * neither.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ArticlePage(val articles: ImmutableList<Article>, val analytics: PageAnalytics?) {
    companion object {
        val EMPTY = ArticlePage(persistentListOf(), null)
    }
}
