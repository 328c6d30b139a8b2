/*
 * Logs every tracker call as a framed debug message through Timber under a fixed tag, and does
 * nothing while disabled, which is the default. Each override hands a lambda to log, which
 * receives the tagged tree only when enabled, so message text is built only then. Private helpers
 * at the end render the custom dimensions and the extras map as text for the screen-view message.
 */
package com.ellafen.common.analytic

import android.app.Activity
import androidx.collection.SparseArrayCompat
import timber.log.Timber

/** A [GodoTracker] implementation that logs all analytic calls through Timber when enabled */
class DebugTracker(
    private val enable: Boolean = false,
    private val tag: String = "GTracking"
) : GodoTracker {
    /**
     * This is the single gate for all output: logFun runs only when enable is true and gets the
     * Timber tree for tag. Callers therefore build their strings inside the lambda and pay nothing
     * when logging is disabled.
     */
    internal fun log(logFun: (Timber.Tree) -> Unit) {
        if (enable) {
            logFun(Timber.tag(tag))
        }
    }
    
    override fun sendScreenView(
        activity: Activity,
        screenName: String,
        customDimensions: SparseArrayCompat<String>,
        dmpDataLayer: Map<String, String>?,
        url: String?
    ) {
        // The outer block builds the message and the nested log call prints it. Both check enable,
        // so nothing is built or printed while logging is disabled.
        log {
            val eventDescr = """
               |******************************************
               |Event: ScreenView
               |ScreenName: $screenName
               |Activity: ${activity::class.simpleName}
               |url: $url,
               |customDimensions: ${customDimensions.describe()}
               |=============== extras ===============
               |${dmpDataLayer.describe()}
               |======================================
               |******************************************
               |
            """.trimMargin()
            log { it.d(eventDescr) }
        }
    }
    
    override fun sendEvent(category: String, action: String, label: String?) {
        // trimIndent strips the shared indent and the blank first and last lines. The blank line
        // just before the closing quotes survives, so the message ends with a line break.
        log { 
            it.d("""
                *****************************************
                Event Action: $action
                Event Category: $category
                Event label: $label
                *****************************************
                
            """.trimIndent())
        }
    }
    
    override fun sendDmpEvent(socialPlatform: String, eventId: String) {
        log { 
            it.d("""
                ***************************************************
                DMP Event. Social Platform = $socialPlatform, Event ID: $eventId
                ***************************************************
                
            """.trimIndent())
        }
    }
    
    override fun setUserId(userId: String) {
        log {
            it.d("""
                **********************************
                Setting user ID: $userId
                **********************************
                
            """.trimIndent())
        }
    }
    
    override fun setUserProperty(property: UserProperty) {
        log {
            it.d("""
                ****************************************
                Setting user property '${property.name}' = '${property.value}'
                ****************************************
                
            """.trimIndent())
        }
    }
}

/**
 * Null gives <empty>, but an empty map gives an empty string. Entries are joined by a newline plus
 * a bar, so inside the trimMargin text of sendScreenView each entry lands on its own line with the
 * bar removed. For example, {a=1, b=2} becomes the lines a: 1 and b: 2.
 */
private fun <K, V> Map<K, V>?.describe() =
    if (this == null) {
        "<empty>"
    } else {
        this.entries.joinToString(separator = "\n|") { "${it.key}: ${it.value}" }
    }

/**
 * Lazily yields each key with its value in index order, for indices 0 until size().
 */
private fun <E> SparseArrayCompat<E>.asKeyValuePairs(): Sequence<Pair<Int, E>> =
    sequence {
        
        fun item(i: Int): Pair<Int, E> {
            val key = keyAt(i)
            // The !! throws if the value stored under the key is null.
            return key to get(key)!!
        }
    
        repeat(size()) {
            yield(item(it))
        }
    }

/**
 * Puts all dimensions on one line. For example, keys 1 and 3 holding x and y give {1: x, 3: y},
 * and an empty array gives {}.
 */
private fun SparseArrayCompat<String>.describe() =
    asKeyValuePairs().joinToString(prefix = "{", postfix = "}", separator = ", ") { "${it.first}: ${it.second}" }
