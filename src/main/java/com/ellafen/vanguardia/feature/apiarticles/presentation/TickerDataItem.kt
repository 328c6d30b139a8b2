/*
 * A ticker entry that holds article attributes and is drawn as a clickable article card.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.apiarticles.domain.BasicArticleAttributes

internal data class TickerDataItem(
    val attributes: BasicArticleAttributes
) : TickerItem()
