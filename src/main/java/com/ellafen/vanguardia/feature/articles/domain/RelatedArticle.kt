/*
 * A link to a related story, with a required title and an optional uri.
 */
package com.ellafen.vanguardia.feature.articles.domain

class RelatedArticle(val title: String, val uri: String? = null)
