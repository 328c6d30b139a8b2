/*
 * Declares one callback through which implementers receive Lifecycle.Event values.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.lifecycle.Lifecycle

interface SyntheticLifecycleObserver {

    fun onLifecycleEvent(event: Lifecycle.Event)
}
