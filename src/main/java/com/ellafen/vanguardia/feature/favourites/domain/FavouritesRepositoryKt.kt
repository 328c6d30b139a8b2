/*
 * Callback wrappers for Java callers: each launches a GlobalScope coroutine and hands the Boolean
 * result to the callback on a Dispatchers.Default thread.
 */
@file:JvmName("FavouritesRepositoryKt")

package com.ellafen.vanguardia.feature.favourites.domain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun FavouritesRepository.jvmToggleAsync(favouriteId: String, callback:(Boolean)->Unit){
    GlobalScope.launch { callback(this@jvmToggleAsync.toggleFavourite(favouriteId)) }
}

fun FavouritesRepository.jvmCheckAsync(articleId: String, callback:(Boolean)->Unit){
    GlobalScope.launch { callback(this@jvmCheckAsync.checkIsFavourite(articleId)) }
}
