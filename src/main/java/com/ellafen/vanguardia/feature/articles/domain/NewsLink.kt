/*
 * A related news link; its title and url may both be null.
 */
package com.ellafen.vanguardia.feature.articles.domain

data class NewsLink(val title: String?, val url: String?)
