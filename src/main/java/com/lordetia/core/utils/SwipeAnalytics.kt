/*
 * Reports page swipes to the app tracker as navigation events. It remembers the last position and
 * sends "back" or "next" whenever a new position differs from it. Call init first to seed the
 * start.
 */
package com.lordetia.core.utils

import android.content.Context
import com.lordetia.core.BaseApplication
import com.lordetia.core.model.business.GodoTracker

class SwipeAnalytics(context: Context) {

    private var currentPos: Int = 0
    private val tracker: GodoTracker

    init {
        this.tracker = BaseApplication.get(context).globals().appTrackers
    }

    fun init(initialPos: Int) {
        this.currentPos = initialPos
    }

    fun trackSwipe(pos: Int) {
        if (pos == this.currentPos) {
            return
        }
        // Direction only, not distance: moving from 3 to 1 sends a single "back".
        val direction = if (this.currentPos > pos) {
            "back"
        } else {
            "next"
        }
        this.tracker.sendEvent("navigation", "swipe", direction)
        this.currentPos = pos
    }
}
