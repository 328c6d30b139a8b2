/*
 * Parsed what's-new asset: version, optional texts, and pages defaulting to none.
 */
package com.ellafen.vanguardia.feature.walkthrough.domain

import com.ellafen.common.versioning.Version

class WhatsNew(
    val version: Version,
    var subtitle: String?,
    var title: String?,
    var items: List<WalkthroughtItem> = emptyList()
)
