/*
 * Recomputes the inbox list whenever Firestore sends a snapshot or a message is marked. Archived
 * ids are dropped, each remaining message gets new set from the viewed ids, and the count of new
 * messages is pushed to the unread bus that subscribeToUnreadMessages exposes.
 */
package com.ellafen.vanguardia.feature.inbox.data

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.behaviorbus.UnreadInboxMsgBehaviourBus
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Inbox messages from Firestore (the unexpired ones addressed to this user or to all), with their read
 * and deleted state kept in [InboxPrefs]; every list sent out updates the unread count.
 */
class InboxRepositoryImpl @Inject constructor(
    private val userPrefsManager: UserPreferencesManager,
    private val firestoreClient: FirestoreClient,
    private val threadingModel: ThreadingModel
) : InboxRepository {

    /**
     * combine needs one value from each side; stateChanges always holds one, so the first list
     * goes out with the first snapshot. For example, 5 messages with 1 archived and 2 of the
     * others viewed give 4 messages, 2 of them new, and the bus receives 2.
     */
    override fun listenMessages(): Flow<List<InboxMessage>> =
        combine(firestoreMessages(), stateChanges) { messages, _ ->
            messages.filterNot(::isArchived).map { it.copy(new = !isViewed(it)) }
        }
            .onEach { messages -> UnreadInboxMsgBehaviourBus.notify(messages.count { it.new }) }
            .flowOn(threadingModel.mainDispatcher)

    private fun firestoreMessages(): Flow<List<InboxMessage>> = callbackFlow {
        // The Firestore listener lives only while the flow is collected. A failure closes the flow
        // with its error, which then reaches the collector.
        val registration = firestoreClient.subscribeToInboxMessages(userPrefsManager.userEmail.orEmpty()) { result ->
            result.fold(
                onSuccess = { trySend(it) },
                onFailure = {
                    Timber.e(it, "Failed to listen inbox messages")
                    close(it)
                }
            )
        }
        awaitClose { registration.remove() }
    }

    override fun subscribeToUnreadMessages(action: Consumer<Int>): Disposable =
        UnreadInboxMsgBehaviourBus.subscribe(action)

    override fun isViewed(inboxMessage: InboxMessage): Boolean = inboxMessage.id in InboxPrefs.viewedMsg

    override fun isArchived(inboxMessage: InboxMessage): Boolean = inboxMessage.id in InboxPrefs.archivedMsg

    override fun markAsViewed(inboxMessage: InboxMessage) {
        (InboxPrefs.viewedMsg as MutableSet<String>).add(inboxMessage.id)
        // The given object is updated as well, so a caller holding it sees the change before the
        // next list arrives.
        inboxMessage.new = false
        stateChanges.update { it + 1 }
    }

    override fun markAsArchived(inboxMessage: InboxMessage) {
        (InboxPrefs.archivedMsg as MutableSet<String>).add(inboxMessage.id)
        stateChanges.update { it + 1 }
    }

    /**
     * Companion state is shared by every instance, so marking through one repository refreshes the
     * lists collected from any other.
     */
    companion object {
        /** Changes of the kept state, so that every listener sends its list again. */
        private val stateChanges = MutableStateFlow(0)
    }
}
