// Stand-in for Firebase Cloud Messaging's service (firebase-messaging, see FirebaseMessaging). Without
// Play services nothing delivers to it: no message and no token ever arrive.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
}
