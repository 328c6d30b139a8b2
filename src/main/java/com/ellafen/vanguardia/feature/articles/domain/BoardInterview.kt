/*
 * Holds nullable interviewData and a Kind beside delegated common fields, forwarding
 * displayInCarousel and displayOverrides to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardInterview(
    val interviewData: InterviewData?,
    commonFields:      CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides:  DisplayOptionsOverrides,
    val kind:          Kind,
) : NewsArticle(
    displayInCarousel,
    displayOverrides,
), CommonArticleData by commonFields {
    enum class Kind { Gray, Yellow }
}
