/*
 * Implements FavouritesRepository on top of UserPreferencesManager, which stores the favourite
 * ids. Only toggling switches to the threading model's IO dispatcher; the lookup and list reads
 * run in whatever context the caller uses.
 */
package com.ellafen.vanguardia.feature.favourites.data

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.feature.favourites.domain.EmptyFavouritesError
import com.ellafen.vanguardia.feature.favourites.domain.FavErrors
import com.ellafen.vanguardia.feature.favourites.domain.FavouritesRepository
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FavouritesRepositoryImpl @Inject constructor(
        private val dao: UserPreferencesManager,
        private val threadingModel: ThreadingModel) : FavouritesRepository {

    override suspend fun toggleFavourite(favouriteId: String): Boolean =
            withContext(threadingModel.ioDispatcher) {
                val isNowFav = dao.toggleFavId(favouriteId)
                isNowFav
            }

    override suspend fun getFavouriteIds(): Either<FavErrors, List<String>> {
        // A null collection and an empty one both become an empty list, which is reported as
        // EmptyFavouritesError rather than as a successful empty result.
        val urls = dao.getFavUrls()?.toList() ?: listOf()
        return if (urls.isEmpty()) left(EmptyFavouritesError)
        else right(urls)
    }

    override suspend fun checkIsFavourite(articleId: String): Boolean = dao.findFavId(articleId)

}
