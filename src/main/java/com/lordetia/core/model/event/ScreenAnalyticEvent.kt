/*
 * Carries a screen view's name, int-keyed custom dimensions, data-layer map and URL.
 */
package com.lordetia.core.model.event

import androidx.collection.SparseArrayCompat

class ScreenAnalyticEvent (val screenName: String?, val customDimensionsFromMap: SparseArrayCompat<String?>?, val dmpDataLayer: Map<String, String>?, val url: String?)
