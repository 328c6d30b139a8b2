package com.ellafen.vanguardia.core.notifications

import android.content.Context
import com.ellafen.common.networking.api.ApiService
import com.ellafen.common.threading.ThreadingModelImpl
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.notifications.data.NotificationOperationResult
import com.ellafen.vanguardia.core.notifications.data.NotificationsRepositoryImpl
import com.ellafen.vanguardia.core.notifications.data.NotificationsSource
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelItem
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase.Params
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Subscribing and unsubscribing a channel from the notifications screen: the change is pushed to the push
 * service and kept in the app's prefs, and the screen reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {

    /** The push service: records what it is asked and accepts it. */
    private class PushService : NotificationsSource {
        val calls = mutableListOf<String>()
        override fun subscribeToChannels(channelIds: List<String>): Flow<NotificationOperationResult> =
            answer("+", channelIds)
        override fun unsubscribeFromChannels(channelIds: List<String>): Flow<NotificationOperationResult> =
            answer("-", channelIds)
        private fun answer(op: String, ids: List<String>) =
            ids.asFlow().map { calls += op + it; NotificationOperationResult.Success(it) }
    }

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("notifications", Context.MODE_PRIVATE)
    private val push = PushService()
    private val useCase = NotificationChannelsUseCase(
        NotificationsRepositoryImpl(prefs, listOf(push), Provider<ApiService> { error("no API call expected") }),
        ThreadingModelImpl()
    )
    private val barca = NotificationChannelItem("barca", "Barça", null, highlighted = false, activated = false)

    private fun run(params: Params) = runBlocking { (useCase(params) as Either.Right).value.items }

    @Test
    fun subscribingAndUnsubscribingAChannelReachesThePushServiceAndIsKept() {
        assertEquals(listOf(false), run(Params.Active(listOf(barca))).map { it.activated })

        assertEquals(listOf("barca"), run(Params.Update(listOf(barca.copy(activated = true)))).map { it.id })
        assertEquals(listOf("+barca"), push.calls)
        assertEquals(listOf(true), run(Params.Active(listOf(barca))).map { it.activated })

        // saving again without a change asks the push service nothing
        assertEquals(emptyList<NotificationChannelItem>(), run(Params.Update(listOf(barca.copy(activated = true)))))
        assertEquals(listOf("+barca"), push.calls)

        run(Params.Update(listOf(barca.copy(activated = false))))
        assertEquals(listOf("+barca", "-barca"), push.calls)
        assertEquals(listOf(false), run(Params.Active(listOf(barca))).map { it.activated })
    }
}
