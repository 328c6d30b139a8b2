package com.ellafen.vanguardia.core

import com.ellafen.common.threading.ThreadingModel
import com.inqbarna.rxutil.paging.PageFactory
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asPublisher
import kotlinx.coroutines.withContext
import org.reactivestreams.Publisher

/**
 * Encapsulates logic for paginated data content sources (as opposed to
 * streaming sources).
 *
 * Pagination-backed views load data on demand. This means the UseCase is
 * called once, first - and then the returned PageFactory is used for any
 * further pages that are needed.
 *
 * @param ParamsType Type representing parameters being passed into UseCase
 * implementation.
 * @param ResultType Type of the items returned for successfully processing
 * invocation.
 * @param ErrorType Type returned in case of error processing requests.
 *
 * @param threadingModel Provides the dispatcher on which the coroutine work
 * is run.
 */
abstract class BaseCoroutinePageLoadUseCase<
        ParamsType,
        ResultType : Any,
        ErrorType>(private val threadingModel: ThreadingModel) {

    /**
     * Entry point for initialising paginated use-case call.
     *
     * @param params Parameters for use-case call.
     *
     * @return Structure containing both initial data details, if success, or
     * error indication if failed.
     */
    suspend operator fun invoke(params: ParamsType): Either<ErrorType, PageFactory<ResultType>> =
        withContext(threadingModel.ioDispatcher) {
            // A Left from the implementation is passed straight through, and no PageFactory is
            // built for it.
            when (val result = checkParamsAndGetPreloaded(params)) {
                is Either.Left -> {
                    left(result.value)
                }
                is Either.Right -> {
                    right(object : PageFactory<ResultType> {
                        // This is a copy of the preloaded list, so later pages are appended here
                        // without changing the list the implementation returned.
                        private val cachedItems = result.value.toMutableList()

                        // Returns a snapshot copy, so callers never see the list grow as further
                        // pages load.
                        override fun getInitialData(): List<ResultType> = cachedItems.toList()

                        override fun nextPageObservable(
                            startOffset: Int,
                            pageSize: Int
                        ): Publisher<ResultType> =
                            flow {
                                // The flow is cold, so generatePage runs again on every
                                // subscription. Each page reuses the params captured from the
                                // first invoke.
                                val page = generatePage(startOffset, pageSize, params)
                                page.forEach {
                                    emit(it)
                                    // An item is cached only after emit returns, so an item whose
                                    // emit was cancelled is never added.
                                    cachedItems.add(it)
                                }
                            }.flowOn(threadingModel.ioDispatcher).asPublisher()
                    })
                }
            }
        }

    /**
     * Overridden in implementing use-case.
     *
     * @param params Related parameters passed into use-case invocation.
     *
     * @return Success/failure structure - with error indication OR initial
     * items to load into paginated view.
     */
    protected abstract suspend fun checkParamsAndGetPreloaded(params: ParamsType): Either<ErrorType, List<ResultType>>

    /**
     * Overridden in implementing use-case. Loads the page of [count] items
     * starting at [offset].
     */
    protected abstract suspend fun generatePage(offset: Int, count: Int, params: ParamsType): List<ResultType>
}
