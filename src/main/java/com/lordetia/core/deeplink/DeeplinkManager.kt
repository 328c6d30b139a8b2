package com.lordetia.core.deeplink

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * This handles every deeplink link we want to resolve.
 *
 */
class DeeplinkManager : IDeeplinkManager
{
    // Web unless the URL contains "apps/v<digits>/page", ignoring case.
    override fun isWeb(deeplinkUrl: String) =
            deeplinkUrl.contains(Regex("apps\\/v\\d*\\/page", setOf(RegexOption.IGNORE_CASE))).not()
}
