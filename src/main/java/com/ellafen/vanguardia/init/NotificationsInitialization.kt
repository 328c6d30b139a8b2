/*
 * Sets up notifications in two steps: the default channel synchronously, then subscription to the
 * known channels in a background coroutine that the returned Disposable can cancel.
 */
package com.ellafen.vanguardia.init

import android.content.Context
import com.ellafen.common.init.BaseInitializer
import com.ellafen.common.init.Initializer
import com.ellafen.vanguardia.core.notifications.GodoNotifications
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creates the default notification channel and re-registers the channels the user is subscribed to.
 */
internal class NotificationsInitialization(
    private val context: Context,
    private val notificationsRepository: NotificationsRepository
) : BaseInitializer(
    "Notifications initialization",
    Initializer.OthersPriority
) {
    override fun runInitialization(): Disposable {
        // Done before launching, so the default channel exists when this method returns.
        GodoNotifications.setupDefaultChanel(context)
        // A parentless IO scope, so the work keeps going after this method returns until it
        // finishes or is disposed.
        val job = CoroutineScope(Dispatchers.IO).launch {
            notificationsRepository.subscribeToKnownChannels()
        }
        return Disposables.fromAction { job.cancel() }
    }
}
