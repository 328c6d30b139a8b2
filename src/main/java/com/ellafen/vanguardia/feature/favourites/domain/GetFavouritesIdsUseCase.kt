/*
 * Parameterless use case that fetches the favourite ids from the repository and wraps a successful
 * list in Result. Because map only changes the right side, EmptyFavouritesError or any other
 * FavErrors passes through on the left unchanged.
 */
package com.ellafen.vanguardia.feature.favourites.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.map
import javax.inject.Inject

class GetFavouritesIdsUseCase @Inject constructor(private val repo: FavouritesRepository,
                                                  threadingModel: ThreadingModel) 
    : BaseCoroutineUseCase<BaseCoroutineUseCase.NoParam, GetFavouritesIdsUseCase.Result, FavErrors>(threadingModel) {
    
    override suspend fun performWork(params: NoParam): Either<FavErrors, Result>
        = repo.getFavouriteIds().map { Result(it) }

    class Result(val ids: List<String>) : UseCaseResult

}
