/*
 * Carries one page of articles together with its page info and nullable subsections.
 */
package com.ellafen.common.networking.api

class ArticlesPageResponse(
    val pageInfo: PageInfo,
    val content: List<Article>,
    val subsections: List<Section>?
)
