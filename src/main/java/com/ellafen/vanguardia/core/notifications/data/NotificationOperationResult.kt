/*
 * Per-channel outcome; the private constructor allows only Success or Failure, each holding the
 * channel id.
 */
package com.ellafen.vanguardia.core.notifications.data

sealed class NotificationOperationResult private constructor(
    val channelId: String
) {
    class Success(channelId: String) : NotificationOperationResult(channelId)
    class Failure(channelId: String) : NotificationOperationResult(channelId)
}
