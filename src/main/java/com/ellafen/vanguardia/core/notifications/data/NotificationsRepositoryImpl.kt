/*
 * Keeps per-channel notification subscriptions in SharedPreferences, keyed by channel id with a
 * Boolean state, and pushes changes to every notification source. An update first drops items
 * whose state already matches the stored one, then sends the rest to all sources at once in
 * subscribe and unsubscribe batches, and saves only channels that no source reported as failed.
 * Re-registration reads every stored Boolean back and replays the active ones to each source in
 * turn. The channel catalogue comes from the API under a five-second timeout, and stored flags can
 * be laid over it with getActive.
 */
package com.ellafen.vanguardia.core.notifications.data

import android.content.SharedPreferences

import com.ellafen.common.networking.api.ApiService
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.core.notifications.domain.ChannelSubscription
import com.ellafen.vanguardia.core.notifications.domain.IChannelSubscription
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelItem
import com.ellafen.vanguardia.core.notifications.domain.NotificationItem
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository

import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.toList

import timber.log.Timber

/**
 * Implementation of [NotificationsRepository]
 *
 */
internal class NotificationsRepositoryImpl @Inject constructor(
    private val prefs: SharedPreferences,
    private val notificationSources: Collection<NotificationsSource>,
    private val apiService: Provider<ApiService>
) : NotificationsRepository {

    /**
     * Returns Right with the channels actually saved. Example: A(on), B(off), C(on) with A already
     * stored true leaves B and C; if one source fails C, only B is saved and returned.
     */
    override suspend fun updateChannelSubscriptions(
        items: List<NotificationChannelItem>
    ): Either<Throwable, List<NotificationChannelItem>> = try {

        Timber.i("Requested to update %d notifications", items.size)
        val filteredSubscriptions = items.filterNew()
        Timber.i("After filtering only changed, %d remain", filteredSubscriptions.size)

        // Nothing changed, so Right(empty) comes back without contacting any source or writing
        // prefs.
        if (filteredSubscriptions.isEmpty()) {
            Timber.w("Skip tasks, no changes to be done")
            filteredSubscriptions.right()
        } else {
            // Each source runs in its own async child. A source that throws makes awaitAll throw,
            // and the outer catch turns that into Left.
            val result = supervisorScope {
                notificationSources.map { source ->
                    async { source.innerUpdateSubscriptions(filteredSubscriptions).toList() }
                }.awaitAll()
            }

            // A channel is saved only if no source reported a Failure for it, so failing on a
            // single source is enough to leave its stored state unchanged.
            val updateIds = filteredSubscriptions.map { it.channelId }.toMutableSet()
            result.forEachIndexed { idx, results ->
                val failedIds = results.filterIsInstance<NotificationOperationResult.Failure>()
                    .map { it.channelId }
                    .toSet()
                if (failedIds.isNotEmpty()) {
                    Timber.e("Failed to process on source(%d): %s", idx, failedIds.joinToString(","))
                    updateIds.removeAll(failedIds)
                }
            }

            if (updateIds.isNotEmpty()) {
                Timber.d("Will update prefs for items: %s", updateIds.joinToString(","))

                val list = filteredSubscriptions.filter { updateIds.contains(it.channelId) }
                saveToPrefs(list)
                list.right()

            } else {
                // Every changed channel failed somewhere, so prefs stay as they were and a Left is
                // returned.
                Timber.w("All items failed to be processed, won't update prefs")
                RuntimeException("All items failed to be processed, won't update prefs")
                    .left()
            }
        }

    } catch (ex: Exception) {
        // Catches Exception, so errors from filtering, the sources or awaitAll come back as Left
        // rather than being thrown.
        Timber.e(ex, "Failed to update notifications")
        ex.left()
    }


    /**
     * Groups by activeSubscription into at most two batches: true goes to subscribeToChannels,
     * false to unsubscribeFromChannels. The two result flows are merged, so their results may
     * interleave, and an empty list gives an empty flow.
     */
    private fun NotificationsSource.innerUpdateSubscriptions(
        filteredSubscriptions: List<IChannelSubscription>
    ): Flow<NotificationOperationResult> = filteredSubscriptions.groupBy { it.activeSubscription }
        .map {
            with(it.value.map { item -> item.channelId }) {
                if (it.key)
                    subscribeToChannels(this)
                else
                    unsubscribeFromChannels(this)
            }
        }
        .merge()

    override suspend fun setupInitialChannelSubscriptions(
        channelSubscriptions: List<ChannelSubscription>
    ) {
        // Only validates the input; no subscriptions are changed here
        require(channelSubscriptions.all { it.activeSubscription }) {
            "For now this method only accepts enable new channels from server maybe?"
        }
    }

    /**
     * A missing key reads as false, so deactivating a channel that was never stored counts as
     * unchanged and is filtered out.
     */
    private fun List<NotificationChannelItem>.filterNew() =
        filter { it.activated != prefs.getBoolean(it.id, false) }

    private fun saveToPrefs(items: List<IChannelSubscription>) {
        // All channels are written in one editor. apply() persists asynchronously, so a write
        // error is not reported back here.
        with(prefs.edit()) {
            items.forEach { putBoolean(it.channelId, it.activeSubscription) }
            apply()
        }
    }

    /**
     * Only Boolean entries count as subscriptions; other pref types are skipped. Returns false
     * only when something throws, because Failure results inside the flows are ignored.
     */
    override suspend fun subscribeToKnownChannels(): Boolean = try {
        prefs.all
            .mapNotNull {
                val fcmTopic = it.key
                when (val value = it.value) {
                    is Boolean -> ChannelSubscription(fcmTopic, value)
                    else -> null
                }
            }
            .filter { it.activeSubscription }
            .let { knownSubscriptions ->

                knownSubscriptions.forEach {
                    Timber.i("Will re-register to channel '${it.channelId}")
                }

                // Sources are handled one after another, and collect() drains each flow before the
                // next source starts.
                notificationSources.forEach {
                    it.innerUpdateSubscriptions(knownSubscriptions).collect()
                }
            }
        true
    } catch (ex: Throwable) {
        Timber.e(ex, "Failure re-registering to channels")
        false
    }


    /**
     * Replaces each item's activated with the stored value, false when absent. Never returns Left.
     */
    override suspend fun getActive(
        items: List<NotificationChannelItem>
    ): Either<Throwable, List<NotificationChannelItem>> =
        items.map { it.copy(activated = prefs.getBoolean(it.id, false)) }.right()

    override suspend fun getAll(): Either<Throwable, List<NotificationItem>> {
        val result = runCatching {
            // A timeout after 5000 ms throws inside runCatching, so it becomes a Left like any
            // other fetch error.
            withTimeout(TimeUnit.SECONDS.toMillis(5)) {
                apiService.get().getNotifications()
                    .map {
                        NotificationItem(
                            title = it.title,
                            channels = it.items.map { response ->
                                NotificationChannelItem(
                                    id = response.id,
                                    label = response.label,
                                    photo = response.photo,
                                    highlighted = response.highlighted,
                                    activated = response.activatedByDefault
                                )
                            }
                        )
                    }
            }
        }
        // Failure carries its exception into Left and success carries the mapped list into Right.
        return when {
            result.isFailure -> result.exceptionOrNull()!!.left()
            result.isSuccess -> result.getOrThrow().right()
            else -> throw InvalidParameterException("We should get a value here")
        }
    }
}
