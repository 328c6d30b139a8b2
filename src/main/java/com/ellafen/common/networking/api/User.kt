/*
 * Wraps account identifiers and optional profile data, turning nullable subscription flags into
 * false and building a display name from the name fields or the username.
 */
package com.ellafen.common.networking.api

class User(
    val uid: String?,
    private val data: UserData?,
    private val username: String?,
    val email: String?,
    val signwallDate: Long = 0,
    val uidEvolok: String?,
    val cardEvolok: String?
) {
    val hasActiveSubscription: Boolean
        get() = data?.hasActiveSubscription ?: false

    val hasEpaperAccess: Boolean
        get() = data?.hasEpaperAccess ?: false

    // Full name from the profile data, or the username when no name is set
    val displayName: String
        get() = StringBuilder().apply {
            // Empty strings count as missing, so they never add a stray space.
            val userSpanishName = data?.name?.takeUnless { it.isEmpty() }
            val userSpanishFirstLastName = data?.firstLastName?.takeUnless { it.isEmpty() }
            val userSpanishSecondLastName = data?.secondLastName?.takeUnless { it.isEmpty() }

            // Last names are added only after a first name, so "Ana" with "Ruiz" gives "Ana Ruiz",
            // and a missing name drops both last names.
            if (userSpanishName != null) {
                append(userSpanishName)

                if (userSpanishFirstLastName != null) {
                    append(" $userSpanishFirstLastName")
                }

                if (userSpanishSecondLastName != null) {
                    append(" $userSpanishSecondLastName")
                }
            } else {
                // With no name and no username the result is an empty string.
                if (!username.isNullOrEmpty()) {
                    append(username)
                }
            }
        }.toString()
}
