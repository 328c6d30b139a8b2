/*
 * One walkthrough page parsed from JSON: optional title, subtitle and image.
 */
package com.ellafen.vanguardia.feature.walkthrough.domain

class WalkthroughtItem(
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null
)
