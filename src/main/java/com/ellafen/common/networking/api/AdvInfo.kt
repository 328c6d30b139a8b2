/*
 * Holds nullable ad settings for an article; ApiPurifier substitutes default sizes when none
 * arrive.
 */
package com.ellafen.common.networking.api

data class AdvInfo(
    val unitName: String?,
    val fluid: Boolean?,
    val sizes: List<IntArray>?,
    val keywords: Map<String, String>?
)
