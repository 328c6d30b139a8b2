// Stand-in for Firebase Analytics (firebase-analytics): Central serves it, but it needs a FirebaseApp
// configured from google-services and the merged library manifests, which this build has not.
// Nothing is collected or sent.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {}

    @Deprecated("Log a screen_view event instead")
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {}

    fun setUserProperty(name: String, value: String?) {}

    fun setUserId(id: String?) {}

    class Param {
        companion object {
            const val ITEM_ID = "item_id"
        }
    }

    class Event {
        companion object {
            const val VIEW_ITEM = "view_item"
        }
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
