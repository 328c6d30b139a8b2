/*
 * Exposes the inbox messages to a data-bound list and turns item taps into events for the host
 * screen. Repository messages are sorted newest first, and failures become an empty list. Each
 * emission updates the empty-placeholder flag before it reaches the LiveData. The factory wraps
 * each message in an item view model whose taps go to onEventFired. onEventFired marks unread
 * messages read or builds a delete-confirmation dialog block, then hands an Event to
 * eventListener.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.binding.ImageDescriptor
import com.ellafen.vanguardia.core.bindingadapter.BaseItemViewModelFactory
import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import com.ellafen.vanguardia.feature.inbox.data.InboxRepository
import com.ellafen.vanguardia.feature.inbox.domain.ChangeInboxMsgStateUseCase
import com.ellafen.vanguardia.ui.viewmodel.EmptyPlaceholder
import com.inqbarna.adapters.TypeMarker
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import org.jetbrains.anko.AlertBuilder
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class InboxViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    internal val appTracker: GodoTracker,
    internal val changeInboxMsgStateUseCase: ChangeInboxMsgStateUseCase,
    private val inboxRepo: InboxRepository
) : ViewModel(), EmptyPlaceholder {

    val itemDecoration = HorizontalDividerItemDecoration.Builder(context)
        .colorResId(R.color.multimedia_gray)
        .sizeResId(R.dimen.medium_dp)
        .marginResId(R.dimen.inbox_message_divider_margin_start, R.dimen.no_value)
        .build()

    /**
     * Built lazily, so the repository flow is only set up on first access; asLiveData collects it
     * only while observed.
     */
    val messages: LiveData<List<InboxMessage>> by lazy {
        inboxRepo.listenMessages()
            .catch {
                Timber.e(it, "Failed to get inbox messages!!")
                emit(emptyList())
            }
            .map { list -> list.sortedByDescending { it.date } }
            .onEach {
                Timber.i("Got inbox messages: %d", it.size)
                // Runs on every emission, so the placeholder hides again as soon as a non-empty
                // list arrives.
                placeholderShow.set(it.isEmpty())
            }
            .asLiveData()
    }

    /**
     * Set by the host screen. While it is null, events are dropped, but click tracking and read
     * marking still happen.
     */
    var eventListener: ((Event, InboxMessage) -> Unit)? = null

    internal fun onEventFired(eventType: InboxMessageViewModel.EventType, item: InboxMessageViewModel) {
        val inboxMessage = item.inboxMessage
        val event = when (eventType) {
            // The dialog is only described here; the host builds it. Every way out (delete,
            // cancel, dismiss) clears the selection that onLongClick set.
            InboxMessageViewModel.EventType.LONG_PRESS -> Event.LongPress {
                titleResource = R.string.alert_remove_inbox_msg_title
                messageResource = R.string.alert_remove_inbox_msg_message
                positiveButton(R.string.delete) {
                    // Deletion runs in viewModelScope; the selection is cleared right away without
                    // waiting for it to finish.
                    viewModelScope.launch {
                        changeInboxMsgStateUseCase(ChangeInboxMsgStateUseCase.Params.Delete(inboxMessage))
                    }
                    item.selected.set(false)
                }
                negativeButton(R.string.cancel) { item.selected.set(false) }
                onCancelled { item.selected.set(false) }
            }
            InboxMessageViewModel.EventType.CLICK -> {
                appTracker.sendEvent(
                    category = "inbox",
                    action = "open",
                    label = item.id
                )
                // Only unread messages trigger a state change, so reopening a read message writes
                // nothing.
                if (inboxMessage.new) {
                    viewModelScope.launch {
                        changeInboxMsgStateUseCase(ChangeInboxMsgStateUseCase.Params.Read(inboxMessage))
                    }
                }
                Event.Click
            }
        }
        eventListener?.invoke(event, inboxMessage)
    }

    val viewModelFactory: ItemViewModelFactory<InboxMessage, InboxMessageViewModel> =
        object : BaseItemViewModelFactory<InboxMessage, InboxMessageViewModel>() {
            override fun createInternal(item: InboxMessage): InboxMessageViewModel {
                // listen keeps a single callback, so every item created here reports to this view
                // model's onEventFired.
                return InboxMessageViewModel(item).apply { listen(::onEventFired) }
            }
        }

    override val placeholderShow: ObservableBoolean = ObservableBoolean()
    override val placeholderData: EmptyPlaceholder.Data = EmptyPlaceholder.Data(
        image = R.drawable.inbox,
        title = context.getString(R.string.inbox_empty)
    )

    class InboxMessageViewModel(val inboxMessage: InboxMessage) : TypeMarker {
        val id = inboxMessage.id
        val title = inboxMessage.title
        val summary = inboxMessage.summary
        val imageDescriptor: ImageDescriptor = ImageDescriptor.RemoteUrl(inboxMessage.photoUrl, 2)
        val new = ObservableBoolean(inboxMessage.new)
        // Computed once at construction, relative to the current time, for example "5 minutes
        // ago". A null date shows as empty text.
        val date: CharSequence = inboxMessage.date?.let { DateUtils.getRelativeTimeSpanString(it.time) } ?: ""

        val selected = ObservableBoolean(false)

        private var eventChannel: ((EventType, InboxMessageViewModel) -> Unit)? = null

        fun listen(event: (EventType, InboxMessageViewModel) -> Unit) {
            this.eventChannel = event
        }

        fun onClick(view: View) {
            eventChannel?.invoke(EventType.CLICK, this)
            // Cleared locally after dispatch, so the unread marker hides before the repository
            // reports the read state.
            new.set(false)
        }

        fun onLongClick(view: View): Boolean {
            selected.set(true)
            eventChannel?.invoke(EventType.LONG_PRESS, this)
            // Returning true consumes the long click, so a normal click does not also fire.
            return true
        }

        // The layout resource id also serves as the adapter's view type.
        override val itemType: Int get() = R.layout.item_inbox_message

        enum class EventType {
            LONG_PRESS,
            CLICK
        }
    }

    sealed class Event {
        object Click: Event()
        data class LongPress(val dialogBlock: AlertBuilder<out DialogInterface>.() -> Unit): Event()
    }
}
