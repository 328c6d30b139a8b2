/*
 * An API link whose title and url may each be null.
 */
package com.ellafen.common.networking.api

class ExtraLink(
    val title: String?,
    val url: String?,
)
