/*
 * Holds one inbox entry; new and date are mutable, and new defaults to true.
 */
package com.ellafen.vanguardia.feature.inbox.data

import java.util.Date

data class InboxMessage(
    val id: String,
    val title: String,
    val summary: String,
    val photoUrl: String,
    val url: String,
    var new : Boolean = true,
    var date : Date? = null
)
