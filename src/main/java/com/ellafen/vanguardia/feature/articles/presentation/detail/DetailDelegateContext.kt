/*
 * Declares what an article detail screen hands its helpers: a handler for web view messages, a
 * tracker, a fragment manager, an optional activity and a lifecycle coroutine scope.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.ellafen.common.analytic.GodoTracker

interface DetailDelegateContext {
    fun processWebViewEvent(jsEvent: JsMessage)
    val tracker: GodoTracker
    val detailFragmentManager: FragmentManager
    val activity: Activity?
    val detailCoroutineScope: LifecycleCoroutineScope
}
