package com.lordetia.core.utils

import java.util.concurrent.atomic.AtomicBoolean

// Represents an anchor for comments navigation
class UriAnchor {

    /**
     * Shared by all calls on this instance, so only the first matching url keeps its anchor.
     */
    private val consumed = AtomicBoolean()

    sealed class Kind {
        abstract val anchor: String

        data class Comment(val storyId: String) : Kind() {
            override val anchor: String
                get() = "zalsator-comments-xs-$storyId"
        }
    }

    fun appendAnchor(url: String, kind: Kind): String =
        "$url#${kind.anchor}"

    fun getAnchorOnce(url: String, kind: Kind) =
        when {
            !url.contains(kind.anchor) -> {
                // No Anchor or different anchor
                url
            }

            else -> {
                // removeSuffix strips only the anchor text and leaves the '#'. It does nothing if
                // the anchor is not at the end.
                when (consumed.compareAndSet(false, true)) {
                    // Our call consumed the anchor
                    true -> url

                    // Removing the anchor
                    else -> url.removeSuffix(kind.anchor)
                }
            }
        }
}
