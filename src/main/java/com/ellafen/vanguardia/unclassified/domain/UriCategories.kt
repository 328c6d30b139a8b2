package com.ellafen.vanguardia.unclassified.domain

import java.util.regex.Pattern

/**
 * The categories of the app's URLs by the site they belong to.
 */
object UriCategories {

    /** Pages of the newspaper's site, shown with the app's facet. */
    private const val FACET_PATTERN = "^(https?://)?www\\.mundodeportivo\\.(com|biz)/?.*"

    fun uriPatternsTool(): UriPatternsTool = UriPatternsTool(Pattern.compile(FACET_PATTERN))
}
