/*
 * Applies a read or delete mark to one inbox message through the repository and reports the
 * outcome as an Either.
 */
package com.ellafen.vanguardia.feature.inbox.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import com.ellafen.vanguardia.feature.inbox.data.InboxRepository
import javax.inject.Inject

class ChangeInboxMsgStateUseCase @Inject constructor(
    private val repository: InboxRepository,
    threadingModel: ThreadingModel
) : BaseCoroutineUseCase<ChangeInboxMsgStateUseCase.Params, BaseCoroutineUseCase.NoResult, Throwable>(threadingModel) {

    /**
     * The subclass chosen selects the action; being sealed keeps the when in performWork
     * exhaustive.
     */
    sealed class Params(val inboxMessage: InboxMessage) : UseCaseParams {
        class Read(inboxMessage: InboxMessage) : Params(inboxMessage)
        class Delete(inboxMessage: InboxMessage) : Params(inboxMessage)
    }

    /**
     * Any Exception from the repository becomes Left with that exception. Success returns
     * NoResult, since the marks produce nothing.
     */
    override suspend fun performWork(params: Params): Either<Throwable, NoResult> = try {
        when (params) {
            is Params.Read -> repository.markAsViewed(params.inboxMessage)
            is Params.Delete -> repository.markAsArchived(params.inboxMessage)
        }
        right(NoResult)
    } catch (e: Exception) {
        left(e)
    }
}
