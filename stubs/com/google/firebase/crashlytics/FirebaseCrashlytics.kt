// Stand-in for Firebase Crashlytics (firebase-crashlytics): Central serves it, but it needs a FirebaseApp
// configured from google-services and the merged library manifests, which this build has not.
// No crash report is collected or sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /**
     * False here, while Crashlytics starts enabled unless the manifest turns it off.
     */
    var isCrashlyticsCollectionEnabled: Boolean = false

    fun setCustomKey(key: String, value: String) {}

    fun log(message: String) {}

    fun recordException(throwable: Throwable) {}

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
