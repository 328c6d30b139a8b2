/*
 * Drives NotificationChannelsUseCase through a real NotificationsRepositoryImpl that stores its
 * state in the notifications_prefs shared preferences and has one Huawei source. Active params
 * read the stored state back onto the given items, and Update params send changes and return the
 * items that changed. The steps run in order, so each read sees the write before it.
 */
package com.ellafen.vanguardia.core.notifications

import android.content.Context
import com.ellafen.common.networking.api.ApiService
import com.ellafen.common.threading.ThreadingModelImpl
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.notifications.data.NotificationSourceHuaweiImpl
import com.ellafen.vanguardia.core.notifications.data.NotificationsRepositoryImpl
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelItem
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase.Params
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Subscribing and unsubscribing a channel from the notifications screen: the change goes to the push
 * service (HMS topics, the app's only source) and is kept in the app's prefs, and the screen reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("notifications_prefs", Context.MODE_PRIVATE)
    /**
     * The Provider lambda runs only if the repository asks for an ApiService, so any API call
     * fails the test with that message.
     */
    private val useCase = NotificationChannelsUseCase(
        NotificationsRepositoryImpl(prefs, listOf(NotificationSourceHuaweiImpl(app)), Provider<ApiService> { error("no API call expected") }),
        ThreadingModelImpl()
    )
    /**
     * Every step passes this unactivated item or a copy with the wanted flag, so the activated
     * values read by Active can only come from what was stored.
     */
    private val barca = NotificationChannelItem("barca", "Barça", null, highlighted = false, activated = false)

    /**
     * The cast to Either.Right makes a Left result fail with a ClassCastException rather than an
     * assertion message.
     */
    private fun run(params: Params) = runBlocking { (useCase(params) as Either.Right).value.items }

    @Test
    fun aChannelTurnedOnOrOffThroughThePushServiceIsKept() {
        // Nothing has been stored yet, so the channel reads as off.
        assertEquals(listOf(false), run(Params.Active(listOf(barca))).map { it.activated })

        assertEquals(listOf("barca"), run(Params.Update(listOf(barca.copy(activated = true)))).map { it.id })
        assertEquals(listOf(true), run(Params.Active(listOf(barca))).map { it.activated })

        // saving again without a change has nothing to send
        assertEquals(emptyList<NotificationChannelItem>(), run(Params.Update(listOf(barca.copy(activated = true)))))

        // The returned list is not checked here; the read after it shows that the unsubscribe was
        // kept.
        run(Params.Update(listOf(barca.copy(activated = false))))
        assertEquals(listOf(false), run(Params.Active(listOf(barca))).map { it.activated })
    }
}
