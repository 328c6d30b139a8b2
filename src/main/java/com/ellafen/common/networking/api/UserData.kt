/*
 * Nullable profile fields and subscription flags that User reads with defaults.
 */
package com.ellafen.common.networking.api

class UserData(
    val hasActiveSubscription: Boolean?,
    val hasEpaperAccess: Boolean?,
    val name: String?,
    val firstLastName: String?,
    val secondLastName: String?
)
