/*
 * Sealed base of favourites failures, so a when over it can be exhaustive.
 */
package com.ellafen.vanguardia.feature.favourites.domain

sealed class FavErrors {

}
