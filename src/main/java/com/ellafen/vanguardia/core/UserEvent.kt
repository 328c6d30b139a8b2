package com.ellafen.vanguardia.core

import android.view.View

/**
 * Common representation of user interactions with views. The implementations of this class
 * fill the role of UI event objects.
 */
abstract class UserEvent(val sourceView: View)
