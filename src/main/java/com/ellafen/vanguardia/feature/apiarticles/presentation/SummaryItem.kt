/*
 * A ticker entry holding one summary string; two entries with equal text compare equal.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

internal data class SummaryItem(val summary: String) : TickerItem()
