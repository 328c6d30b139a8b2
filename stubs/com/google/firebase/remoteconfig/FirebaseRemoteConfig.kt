// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by Maven Central).
// No Remote Config server can be reached here: the values are the in-app defaults, read for real from
// the XML resource given to setDefaultsAsync (R.xml.remote_config_defaults, <defaultsMap><entry>...).
// fetch() fails as it does offline (info.lastFetchStatus then says failure, never
// LAST_FETCH_STATUS_SUCCESS), activate() then completes with nothing new to activate.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId).use { readDefaults(it) }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /** The outcome of the last fetch: none yet, then failure (no fetch ever succeeds here). */
    @Volatile
    var info: FirebaseRemoteConfigInfo = FirebaseRemoteConfigInfo(LAST_FETCH_STATUS_NO_FETCH_YET)
        private set

    fun fetch(): Task<Void> = fetch(settings.minimumFetchIntervalInSeconds)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        info = FirebaseRemoteConfigInfo(LAST_FETCH_STATUS_FAILURE)
        return Tasks.forException(FirebaseException("The Remote Config server can't be reached: the defaults stay in use"))
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean =
        getString(key).trim().lowercase().let { it in TRUE_VALUES }

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val result = mutableMapOf<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        // An entry with no value gets DEFAULT_VALUE_FOR_STRING here; Remote Config
                        // leaves out any entry lacking a key or a value.
                        key?.let { result[it] = value ?: DEFAULT_VALUE_FOR_STRING }
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        return result
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val LAST_FETCH_STATUS_SUCCESS = -1
        private const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        private const val LAST_FETCH_STATUS_FAILURE = 1
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
