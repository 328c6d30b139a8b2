/*
 * Pairs a topic with whether it should be activated, with value equality.
 */
package com.lordetia.core.settings

internal data class SubscribeOperation(
        val topic: String,
        val activate: Boolean
)
