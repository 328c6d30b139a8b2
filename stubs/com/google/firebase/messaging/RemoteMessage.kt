// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, see FirebaseMessaging): a
// push message (sender, id, data and an optional notification). None arrives here; a test may build one
// and hand it to a FirebaseMessagingService.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(
    val from: String?,
    val messageId: String?,
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null,
) {

    class Notification(
        val title: String?,
        val body: String?,
        val channelId: String? = null,
        val imageUrl: Uri? = null,
    )

    override fun toString(): String = "RemoteMessage(from=$from, messageId=$messageId, data=$data)"
}
