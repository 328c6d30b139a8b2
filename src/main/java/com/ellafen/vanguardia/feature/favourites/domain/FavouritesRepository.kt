package com.ellafen.vanguardia.feature.favourites.domain

import com.ellafen.vanguardia.core.Either

/**
 * Suspend-only contract; Java callers go through the jvm*Async helpers in FavouritesRepositoryKt.
 */
interface FavouritesRepository {
    /**
     * Change the state of being a fav or not
     */
    suspend fun toggleFavourite(favouriteId:String): Boolean

    /**
     * @return the stored favourite ids, or [EmptyFavouritesError] if there are none
     */
    suspend fun getFavouriteIds(): Either<FavErrors, List<String>>

    /**
     * @return true if the given id is a favourite of the user
     */
    suspend fun checkIsFavourite(articleId: String): Boolean
}
