/*
 * Carries nullable display settings as strings and flags; every field may be null, and as a data
 * class its equality and copy cover all fifteen fields.
 */
package com.ellafen.common.networking.api

data class DisplayOptions(
    val height: String?,
    val contentBackgroundColor: String?,
    val sectionBackgroundColor: String?,
    val epigraphColor: String?,
    val displayIcon: String?,
    val canalActivated: Boolean?,
    val detailsPositionTop: Boolean?,
    val detailsPositionRight: Boolean?,
    val detailsPositionCenter: Boolean?,
    val hideAuthor: Boolean?,
    val hideSummary: Boolean?,
    val hideImage: Boolean?,
    val hideJob: Boolean?,
    val boldTitle: Boolean?,
    val sectionStyle: String?,
)
