/*
 * Wraps one what's-new entry as a list row, copying its title, subtitle and image for binding.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

import com.lordetia.core.R
import com.lordetia.core.manager.WalkthroughtItem
import com.inqbarna.adapters.TypeMarker

class WalkthroughNewItemViewModel(item: WalkthroughtItem): TypeMarker {

    val title = item.title
    val subtitle = item.subtitle
    val localResource = item.image

    /**
     * Every entry uses the same row layout.
     */
    override val itemType get() = R.layout.row_walkthrough_new_item
}
