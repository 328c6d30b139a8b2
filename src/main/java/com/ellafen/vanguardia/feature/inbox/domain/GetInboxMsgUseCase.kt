package com.ellafen.vanguardia.feature.inbox.domain

import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import com.ellafen.vanguardia.feature.inbox.data.InboxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The user's inbox messages, sent again on every change; while collected the unread count is kept up to date.
 */
class GetInboxMsgUseCase @Inject constructor(private val repo: InboxRepository) {
    operator fun invoke(): Flow<List<InboxMessage>> = repo.listenMessages()
}
