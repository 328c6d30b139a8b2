/*
 * Formats a user's signwall date as a date-time string, logging and returning null if the
 * conversion throws.
 */
package com.ellafen.vanguardia.feature.profile.domain

import com.ellafen.common.networking.api.User
import com.ellafen.vanguardia.core.util.unixTimeToString
import timber.log.Timber

fun User.signWallDateAsStr(): String? {
    return try {
       signwallDate.unixTimeToString("yyyy-MM-dd HH:mm:ss")
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
