package com.ellafen.vanguardia.core

import android.content.Context

/**
 * Source of text content that is used to display a rationale before requesting certain
 * permissions. Use with [PermissionRequestGateway].
 */
interface RationaleProvider {

    /** Obtains the title of the rationale dialog that will be shown to the user. */
    fun dialogTitle(context: Context, permission: String): String

    /** Obtains the message of the rationale dialog that will be shown to the user. */
    fun dialogMessage(context: Context, permission: String): String
}

/** A [RationaleProvider] for permissions requested with no rationale: none is displayed. */
object DisabledRationale : RationaleProvider {
    /**
     * displayRationaleForUser compares the provider with this object and returns before building a
     * dialog, so these empty strings are never displayed.
     */
    override fun dialogTitle(context: Context, permission: String) = ""
    override fun dialogMessage(context: Context, permission: String) = ""
}
