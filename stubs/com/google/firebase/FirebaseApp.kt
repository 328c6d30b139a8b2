// Stand-in for Firebase's FirebaseApp (firebase-common; not served by Maven Central together with
// Remote Config, Firestore and Auth). It only holds the application context that the other Firebase
// stand-ins need, taken from the running process as Firebase's own init provider would.
package com.google.firebase

import android.app.Application
import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp = defaultApp ?: FirebaseApp(currentApplication()).also { defaultApp = it }

        private fun currentApplication(): Context =
            checkNotNull(
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ) { "Default FirebaseApp is not initialized in this process" }
    }
}
