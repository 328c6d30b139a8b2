/*
 * Reads the refresh interval from remote configuration and returns it in milliseconds as a
 * successful Either. Params carries no data.
 */
package com.ellafen.vanguardia.core.config.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.right
import javax.inject.Inject

class GetRefreshIntervalUseCase @Inject constructor(
    private val remoteConfiguration: RemoteConfiguration,
    threadingModel: ThreadingModel,
) : BaseCoroutineUseCase<GetRefreshIntervalUseCase.Params, GetRefreshIntervalUseCase.Result, Throwable>(threadingModel) {

    /**
     * Scales the remote value by 1000 to fill the millisecond field, so 60 becomes 60000. This
     * method builds no failure branch, so only the Right side is returned here.
     */
    override suspend fun performWork(params: Params): Either<Throwable, Result> =
        remoteConfiguration.refreshInterval()
            .times(1000)
            .let { Result(refreshIntervalInMillis = it) }
            .right()

    class Result(val refreshIntervalInMillis: Long) : BaseCoroutineUseCase.UseCaseResult

    class Params : BaseCoroutineUseCase.UseCaseParams
}
