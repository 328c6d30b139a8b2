/*
 * Singleton failure returned when no favourite ids are stored.
 */
package com.ellafen.vanguardia.feature.favourites.domain

object EmptyFavouritesError: FavErrors()
