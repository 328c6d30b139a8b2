/*
 * Callbacks that the activity hosting the welcome page must implement.
 */
package com.lordetia.core.activity.walkthrough.fragments

interface WelcomeListener {
    fun onNextClicked(userHasAccount: Boolean)
    fun skipLogin()
}
