package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.collection.SparseArrayCompat
import timber.log.Timber

/**
 * Analytics data of a screen
 * @param screenName the name of the screen
 * @param dataLayer data layer keyed by dimension index
 * @param dmpDataLayer DMP data layer
 */
class App (
    var screenName: String = "",
    private var dataLayer: Map<String, String>? = mutableMapOf(),
    var dmpDataLayer: Map<String, String> = mutableMapOf()
){
    // Entries whose key is not a number are logged and skipped
    fun getDataLayerForMap(): SparseArrayCompat<String> {
        val result: SparseArrayCompat<String> = SparseArrayCompat()
        // A null data layer yields an empty array.
        dataLayer?.forEach { entry ->
            try {
                // Keys such as "5" and "05" both become 5, so the later entry in iteration order
                // overwrites the earlier one.
                result.put(entry.key.toInt(), entry.value)
            } catch (e : NumberFormatException) {
                Timber.e("Incorrect dimension in map: %s", entry.key)
            }
        }
        return result
    }

    companion object {
        /**
         * A getter, so each read builds a new instance.
         */
        val empty get() = App()
    }

}
