/*
 * The walkthrough view model calls this to leave after the last page.
 */
package com.lordetia.core.activity.walkthrough

interface WalkthroughListener {
    fun goToCover()
}
