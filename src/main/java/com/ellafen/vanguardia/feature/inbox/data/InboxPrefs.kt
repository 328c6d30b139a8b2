/*
 * Persists two string sets through Kotpref preferences, one for viewed messages and one for
 * archived messages.
 */
package com.ellafen.vanguardia.feature.inbox.data

import com.chibatching.kotpref.KotprefModel

object InboxPrefs : KotprefModel() {

    val viewedMsg : Set<String> by stringSetPref()
    val archivedMsg : Set<String> by stringSetPref()

}
