/*
 * Exposes the semaphore row models and whether the list is shown.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import com.inqbarna.adapters.TypeMarker

interface SemaphoreItems {
    val items: List<TypeMarker>
    var semaphoreItemsVisibility : Int
}
