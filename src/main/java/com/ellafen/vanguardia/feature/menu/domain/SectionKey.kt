/*
 * Closed set of keys that GetSectionUseCase looks up. Each key is an object, so it is a singleton.
 */
package com.ellafen.vanguardia.feature.menu.domain

sealed class SectionKey {
    object Portada : SectionKey()

    object Favourite : SectionKey()

    object Else : SectionKey()
}
