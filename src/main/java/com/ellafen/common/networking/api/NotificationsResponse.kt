/*
 * API notification settings: a title over channels with label, optional photo and
 * default-activation flag.
 */
package com.ellafen.common.networking.api

class NotificationsResponse(
    val title: String,
    val items: List<NotificationChannelResponse>,
)

class NotificationChannelResponse(
    val id: String,
    val label: String,
    val photo: String?,
    val highlighted: Boolean,
    val activatedByDefault: Boolean,
)
