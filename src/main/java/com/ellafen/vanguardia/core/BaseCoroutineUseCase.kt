package com.ellafen.vanguardia.core

import com.ellafen.common.threading.ThreadingModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Params and results must implement these marker interfaces. Use NoParam and NoResult for
 * use-cases that take or produce nothing.
 */
abstract class BaseCoroutineUseCase<ParamsType, ResultType, ErrorType>(threadingModel: ThreadingModel) where ParamsType: BaseCoroutineUseCase.UseCaseParams, ResultType: BaseCoroutineUseCase.UseCaseResult {
    interface UseCaseParams
    object NoParam : UseCaseParams

    interface UseCaseResult
    object NoResult : UseCaseResult

    private val threadingModel: ThreadingModel = threadingModel

    protected abstract suspend fun performWork(params: ParamsType) : Either<ErrorType, ResultType>


    /**
     * Public entry point for the use-case. Essentially, wraps
     * underlying implementation.
     *
     * @param params All parameters involved in constructing result
     * accordingly.
     *
     * @return Results or error (depending on success and correctness of passed parameters.
     */
    suspend operator fun invoke(params: ParamsType): Either<ErrorType, ResultType> = coroutineScope {
        // If performWork throws, await rethrows it out of invoke as an exception rather than
        // returning it as a Left.
        val deferred = async(threadingModel.ioDispatcher) {
            performWork(params)
        }
        deferred.await()
    }
}
