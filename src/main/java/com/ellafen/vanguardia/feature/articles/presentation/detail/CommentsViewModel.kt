/*
 * Turns a comment count and show flag into an adapter item for the comments row layout.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.R
import com.inqbarna.adapters.TypeMarker

class CommentsViewModel (numComments: Int, val show: Boolean): TypeMarker {
    /**
     * A count of zero becomes an empty string rather than "0".
     */
    val numComments: String = if(numComments == 0) "" else numComments.toString()

    override val itemType: Int get() = R.layout.item_comments
}
