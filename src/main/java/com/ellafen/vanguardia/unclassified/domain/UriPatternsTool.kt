package com.ellafen.vanguardia.unclassified.domain

import android.net.Uri
import java.util.regex.Pattern

/**
 * Matches the app's URLs against patterns: the remote configuration's regular expressions, and the
 * pattern of the pages that are to be shown with the app's facet (`facet=app`).
 */
class UriPatternsTool(
    private val facetPattern: Pattern
) {

    /** Whether [uri] matches the whole [regex]. */
    fun matchUri(uri: String, regex: String): Boolean =
        Pattern.compile(regex).matcher(uri).matches()

    /**
     * Sets the `facet=app` query parameter on [uri] when it is one of the facet pages; a facet the
     * [uri] already has is kept only when [keepExisting].
     */
    fun replaceFacet(uri: String, keepExisting: Boolean): String {
        if (!facetPattern.matcher(uri).matches()) return uri
        val parsed = Uri.parse(uri)
        if (keepExisting && parsed.getQueryParameter(FACET) != null) return uri
        return parsed.buildUpon()
            .clearQuery()
            .apply {
                parsed.queryParameterNames.filter { it != FACET }.forEach { name ->
                    parsed.getQueryParameters(name).forEach { appendQueryParameter(name, it) }
                }
            }
            .appendQueryParameter(FACET, FACET_APP)
            .build()
            .toString()
    }

    private companion object {
        const val FACET = "facet"
        const val FACET_APP = "app"
    }
}
