package com.ellafen.vanguardia.feature.inbox.domain

import com.ellafen.vanguardia.feature.inbox.data.InboxRepository
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Gives [action] the number of unread inbox messages, now and on every change, until disposed.
 */
class UnreadInboxMsgUseCase @Inject constructor(private val repository: InboxRepository) {
    operator fun invoke(action: Consumer<Int>): Disposable = repository.subscribeToUnreadMessages(action)
}
