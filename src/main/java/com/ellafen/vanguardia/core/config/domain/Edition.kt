package com.ellafen.vanguardia.core.config.domain

import kotlin.text.lastOrNull

/**
 * Encapsulates the configuration of each available edition.
 */
data class Edition(
    val id: String,
    val displayName: String,
    val subdomain: String,
    val pathPrepend: String
) {
    /**
     * Transforms the edition path prepend so it's always "valid".
     * There should never be a starting forward slash ("/")
     * And there should always be an ending one IF prepend isn't an empty string.
     */
    val pathSegments: String
        get() =
            pathPrepend
                .dropWhile { it == '/' }
                .let { if (it.lastOrNull() != '/' && it.isNotEmpty()) "$it/" else it }

    companion object {
        /**
         * This is a getter, so every read builds a fresh Edition. Being a data class, copies still
         * compare equal by value. Its empty pathPrepend yields empty pathSegments.
         */
        val default: Edition
            get() =
                Edition(
                    id = "es",
                    displayName = "ESP",
                    subdomain = "www",
                    pathPrepend = ""
                )
    }
}
