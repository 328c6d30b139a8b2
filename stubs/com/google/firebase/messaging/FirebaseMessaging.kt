// Stand-in for Firebase Cloud Messaging (firebase-messaging: Central serves it, but it needs the real
// FirebaseApp, which stubs/ replaces). No token is given (the token task fails) and no message arrives;
// the device's topics are kept (subscribe adds, unsubscribe removes) and each change completes, as it does
// on a device with Play services (the topics' sender isn't here).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    /** Fails: no token can be had without Play services. */
    val token: Task<String>
        get() = Tasks.forException(unavailable("get a token"))

    /** The topics this device is subscribed to. */
    private val topics = mutableSetOf<String>()

    fun subscribeToTopic(topic: String): Task<Void> {
        synchronized(topics) { topics += topic }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        synchronized(topics) { topics -= topic }
        return Tasks.forResult(null)
    }

    private fun unavailable(what: String) =
        IOException("SERVICE_NOT_AVAILABLE: Google Play services' messaging is not available, can't $what")

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
