/*
 * Looks up the launch mode that remote configuration assigns to a URL. Failures of the lookup are
 * wrapped as a Left rather than thrown, so callers always receive an Either.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import javax.inject.Inject

class GetLaunchModeUseCase @Inject constructor(
    private val remoteConf: RemoteConfiguration,
    threadingModel: ThreadingModel
) : BaseCoroutineUseCase<GetLaunchModeUseCase.Params, GetLaunchModeUseCase.Result, Throwable>(threadingModel) {

    class Params(val url: String) : UseCaseParams
    class Result(val launchMode: LaunchMode) : UseCaseResult

    override suspend fun performWork(params: Params): Either<Throwable, Result> {
        return try {
            // The URL is passed through unchanged, and the mode comes entirely from the
            // configuration lookup.
            val conf = remoteConf.getLaunchMode(params.url)
            Result(conf).right()
        } catch (error: Exception) {
            // Catching Exception turns any lookup failure into a value the caller must handle.
            error.left()
        }
    }
}
