/*
 * Defines the inbox data contract: a Flow of message lists, a Disposable subscription that pushes
 * an Int to a Consumer, and viewed and archived checks and markers for each message.
 */
package com.ellafen.vanguardia.feature.inbox.data

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.Flow

interface InboxRepository {

    fun listenMessages() : Flow<List<InboxMessage>>
    fun subscribeToUnreadMessages(action: Consumer<Int>) : Disposable
    fun isViewed(inboxMessage: InboxMessage): Boolean
    fun isArchived(inboxMessage: InboxMessage): Boolean
    fun markAsViewed(inboxMessage: InboxMessage)
    fun markAsArchived(inboxMessage: InboxMessage)



}
