/*
 * Holds a screen name plus two string lookups, one keyed by int, one by string.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

import androidx.collection.SparseArrayCompat
import kotlinx.collections.immutable.ImmutableMap

/**
 * dataLayer can still be changed after construction, unlike dmpDataLayer.
 */
data class PageAnalytics(
    val screenName: String,
    val dataLayer: SparseArrayCompat<String>,
    val dmpDataLayer: ImmutableMap<String, String>
)
