/*
 * Holds a page title, next and current numbers, and optional nested analytics: a screen name and
 * two maps.
 */
package com.ellafen.common.networking.api

class PageInfo(
    val title: String,
    val next: Int,
    val current: Int,
    val pageAnalytics: PageAnalytics?
) {
    class PageAnalytics(
        val screenName: String?,
        val dataLayer: Map<String, String>?,
        val dmpDataLayer: Map<String, String>?,
    )
}
