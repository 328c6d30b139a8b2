/*
 * Fetches all notification groups from the repository and wraps them in a Result. A repository
 * failure passes through unchanged as the Left value.
 */
package com.ellafen.vanguardia.core.notifications.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import javax.inject.Inject

class GetNotificationUseCase @Inject constructor(
    threadingModel: ThreadingModel,
    private val notificationsRepository: NotificationsRepository
) : BaseCoroutineUseCase<GetNotificationUseCase.Params, GetNotificationUseCase.Result, Throwable>(threadingModel) {

    /**
     * Only the Right side is transformed; the Throwable is handed back to left() without
     * inspection.
     */
    override suspend fun performWork(params: Params): Either<Throwable, Result> =
        when (val result = notificationsRepository.getAll()) {
            is Either.Left -> left(result.value)
            is Either.Right -> right(Result(result.value))
        }

    /**
     * Carries no data, and performWork ignores it: the call always fetches everything.
     */
    class Params : UseCaseParams

    class Result(val notifications: List<NotificationItem>) : UseCaseResult
}
