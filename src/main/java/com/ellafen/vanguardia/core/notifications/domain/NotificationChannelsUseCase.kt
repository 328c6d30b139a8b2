/*
 * Runs one of two repository calls, chosen by the Params subtype: it either reads the stored
 * subscription states or pushes changes. It returns the resulting channel list in a Result, or the
 * repository's Throwable.
 */
package com.ellafen.vanguardia.core.notifications.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import javax.inject.Inject

class NotificationChannelsUseCase @Inject constructor(
    private val notificationsRepo: NotificationsRepository,
    threadingModel: ThreadingModel
) : BaseCoroutineUseCase<NotificationChannelsUseCase.Params, NotificationChannelsUseCase.Result, Throwable>(threadingModel) {

    /**
     * Sealed, so the when in performWork covers every case without an else branch.
     */
    sealed class Params : UseCaseParams {
        /** The [channels] with the user's subscriptions. */
        class Active(val channels: List<NotificationChannelItem>) : Params()

        /** Subscribes or unsubscribes the [channels] as each one is activated. */
        class Update(val channels: List<NotificationChannelItem>) : Params()
    }

    /**
     * For Update, items holds only the channels the repository answers as changed, not the whole
     * input.
     */
    class Result(val items: List<NotificationChannelItem>) : UseCaseResult

    override suspend fun performWork(params: Params): Either<Throwable, Result> {
        // Both branches yield the same Either type, so the single mapping below serves each.
        val result = when (params) {
            is Params.Active -> notificationsRepo.getActive(params.channels)
            is Params.Update -> notificationsRepo.updateChannelSubscriptions(params.channels)
        }
        return when (result) {
            is Either.Left -> left(result.value)
            is Either.Right -> right(Result(result.value))
        }
    }
}
