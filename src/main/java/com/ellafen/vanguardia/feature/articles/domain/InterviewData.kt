/*
 * Interviewee name, description and title, with only interviewed lacking a default.
 */
package com.ellafen.vanguardia.feature.articles.domain

class InterviewData(
    val interviewed: String?,
    val interviewedDescription: String? = null,
    val title: String? = null
)
