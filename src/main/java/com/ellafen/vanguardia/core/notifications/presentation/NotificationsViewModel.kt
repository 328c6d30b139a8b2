/*
 * Loads notification groups, flattens them into rows for a binding adapter, and saves the user's
 * channel choices. init() fetches the groups and adds, for each group, a header row, one row per
 * channel and, when the group has hidden items, a show-more row; that group's channel rows and
 * show-more row share one expanded flag. Outside the walkthrough, channel states come from a fetch
 * of active subscriptions. requestSaveSubscriptions() reads checked states back from the adapter,
 * may ask for notification permission, then sends one update.
 */
package com.ellafen.vanguardia.core.notifications.presentation

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.BR
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.event
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.core.fixedRationaleProvider
import com.ellafen.vanguardia.core.notifications.domain.GetNotificationUseCase
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelItem
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase
import com.ellafen.vanguardia.core.notifications.domain.NotificationItem
import com.ellafen.vanguardia.core.sideeffects.SideEffectHolder
import com.ellafen.vanguardia.core.sideeffects.awaitPermission
import com.ellafen.vanguardia.core.sideeffects.defaultEffectHolder
import com.ellafen.vanguardia.di.BindingComponent
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationItemsUseCase: NotificationChannelsUseCase,
    private val appTrackers: GodoTracker,
    private val getNotificationUseCase: GetNotificationUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), EventSource by standardEventSource(), SideEffectHolder by defaultEffectHolder() {

    /**
     * Set true at the start and false at the end of both the init load and each save.
     */
    val progress: ObservableBoolean = ObservableBoolean(false)

    /**
     * Holds the flattened rows, and is also where saving reads the checked state back from.
     */
    val adapter = BasicBindingAdapter<NotificationItemViewModel>(BasicItemBinder(BR.model))

    val finishSavingEvent by event<FinishEvent>()

    /**
     * Read once at construction; a missing key or any value other than true counts as not in
     * walkthrough.
     */
    private val inWalkthrough = savedStateHandle.isWalkThrough()

    class FinishEvent


    /**
     * A group with 3 channels and hidden items yields 5 rows: 1 header, 3 channel rows and 1
     * show-more row. The finished list replaces the adapter's contents.
     */
    private suspend fun performNotificationsSetup(items: List<NotificationItem>) {

        val newItems = mutableListOf<NotificationItemViewModel>()

        items.forEach { item->
            val expanded = ObservableBoolean(false)

            // show more link
            val showMoreListener = object : NotificationListListener {
                // Flips the group's shared flag; the tracking event is sent only when expanding,
                // not when collapsing.
                override fun onSeeMoreClicked() {
                    expanded.set(!expanded.get())
                    if (expanded.get())
                        appTrackers.sendEvent(
                            "alertas", "ver_mas",
                            item.title,
                        )
                }
            }

            newItems.add(NotificationItemViewModel(item))
            val subscriptions = getSubscriptions(item.channels)

            subscriptions.forEach {
                val viewModel = NotificationItemViewModel(it, expanded)
                newItems.add(viewModel)
            }
            if (item.hasHideItems()) {
                newItems.add(NotificationItemViewModel(showMoreListener, expanded))
            }
        }

        adapter.setItems(newItems)

    }

    /**
     * In the walkthrough the given channels are returned without calling the use case. Otherwise
     * it asks for their active state and falls back to the given channels on Left.
     */
    private suspend fun getSubscriptions(channels: List<NotificationChannelItem>): List<NotificationChannelItem> {
        if (inWalkthrough)
            return channels

        val res = notificationItemsUseCase(
            NotificationChannelsUseCase.Params.Active(
                channels
            )
        )


        return when (res) {
            is Either.Left ->
                channels
            is Either.Right -> {
                res.value.items
            }
        }
    }

    suspend fun requestSaveSubscriptions() {
        val items = getNotificationChannels()

        // The permission is requested only on API 33 or later and only if at least one channel is
        // switched on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && items.any { it.activated }) {
            val hasPermission = awaitPermission(
                POST_NOTIFICATIONS,
                rationaleProvider = fixedRationaleProvider(
                    title = R.string.alerts,
                    message = R.string.message_alert_notification_activate,
                )
            )
            // The result is only logged; saving goes ahead whether or not permission was granted.
            Timber.i("Has notification permission: $hasPermission")
        }
        saveSubscriptionsInternal(items)
    }

    private fun getNotificationChannels(): List<NotificationChannelItem> {
        // Header and show-more rows have a null channel, so mapNotNull drops them. Each channel
        // keeps its other fields but takes activated from its checkbox.
        val allChannelsEditable = adapter.editableList()

        return allChannelsEditable.mapNotNull {
            it.channel?.copy(
                activated = it.isChecked
            )
        }
    }

    private suspend fun saveSubscriptionsInternal(items: List<NotificationChannelItem>) {
        progress.set(true)
        when (val state =
            notificationItemsUseCase(NotificationChannelsUseCase.Params.Update(items))) {
            is Either.Left ->
                Timber.e(state.value)
            is Either.Right -> {
                // One event per channel in the returned list, not the sent one. Locale.ROOT keeps
                // the lowercased label independent of the device locale.
                state.value.items.forEach {
                    appTrackers.sendEvent("alertas", if (it.activated) "on" else "off", it.label.lowercase(Locale.ROOT))
                }
            }
        }
        progress.set(false)
    }

    /**
     * Sets the binding component the adapter uses when binding its rows.
     */
    fun setBindingComponent(bindingComponent: BindingComponent) {
        adapter.setOverrideComponent(bindingComponent)
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels the load. Each call starts a
     * separate load.
     */
    fun init() {
        viewModelScope.launch {
            progress.set(true)
            when (val result = getNotificationUseCase(GetNotificationUseCase.Params())) {
                is Either.Left -> Timber.e(result.value)
                is Either.Right -> performNotificationsSetup(result.value.notifications)
            }
            progress.set(false)
        }
    }


    /**
     * All three helpers use the same "walk-through" key. The Bundle pair writes and reads
     * arguments, and the SavedStateHandle reader feeds inWalkthrough.
     */
    companion object {

        fun Bundle.setWalkThrough(value: Boolean) {
            putBoolean("walk-through", value)
        }

        fun Bundle.isWalkThrough() = getBoolean("walk-through", false)

        fun SavedStateHandle.isWalkThrough() = get<Boolean>("walk-through") == true

    }

}
