/*
 * Seeds four Firestore messages that differ by audience and expiry, stores this user's email in
 * the user_preferences_file prefs, and watches the inbox through the app's use cases. A coroutine
 * collects GetInboxMsgUseCase into messages, and an Rx Consumer records each unread count. Read
 * and Delete go through ChangeInboxMsgStateUseCase, and after each one the test idles the main
 * looper so both listeners deliver the new state. Each use case gets its own repository instance,
 * so what the listeners see after a change can't come from one instance's fields.
 */
package com.ellafen.vanguardia.feature.inbox

import android.content.Context
import android.os.Looper
import com.chibatching.kotpref.Kotpref
import com.ellafen.common.threading.ThreadingModelImpl
import com.ellafen.vanguardia.feature.inbox.data.FirestoreClient
import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import com.ellafen.vanguardia.feature.inbox.data.InboxRepositoryImpl
import com.ellafen.vanguardia.feature.inbox.domain.ChangeInboxMsgStateUseCase
import com.ellafen.vanguardia.feature.inbox.domain.GetInboxMsgUseCase
import com.ellafen.vanguardia.feature.inbox.domain.UnreadInboxMsgUseCase
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.functions.Consumer
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The inbox as the home tab and the inbox screen see it: the unexpired messages for this user or for all
 * from Firestore, the unread count, and reading or deleting a message.
 */
@RunWith(RobolectricTestRunner::class)
class InboxMessagesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * ageHours moves date into the past and expiresInHours moves expiryDate past now, and a
     * negative value puts the expiry before now.
     */
    private fun message(id: String, userIds: List<String>, expiresInHours: Long, ageHours: Long) =
        FirebaseFirestore.getInstance().collection("inboxMessages").document(id).set(
            mapOf(
                "title" to "Mensaje $id", "summary" to "", "photoUrl" to "", "url" to "",
                "date" to Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(ageHours)),
                "expiryDate" to Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(expiresInHours)),
                "userIds" to userIds,
            )
        )

    /**
     * Idles the main looper three times in a row, so callbacks that arrive from background work
     * after one pass run in the next.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun unexpiredMessagesForThisUserCountAsUnreadUntilReadOrDeleted() {
        // Kotpref is set up before the preferences manager and repositories below are created.
        Kotpref.init(context)
        // commit() writes at once, so the email is stored before any repository reads it, and it
        // is the address para-mi is sent to.
        context.getSharedPreferences("user_preferences_file", Context.MODE_PRIVATE).edit()
            .putString(UserPreferencesManager.USER_EMAIL, "lector@example.com").commit()
        message("para-todos", listOf("all"), expiresInHours = 24, ageHours = 2)
        message("para-mi", listOf("lector@example.com"), expiresInHours = 24, ageHours = 1)
        message("caducado", listOf("all"), expiresInHours = -1, ageHours = 30)
        message("para-otro", listOf("otro@example.com"), expiresInHours = 24, ageHours = 1)

        // Dispatchers.Unconfined starts work in the caller's thread rather than a pool, so the
        // coroutines launched on Main run on the looper idled below.
        val threading = ThreadingModelImpl(Dispatchers.Unconfined)
        fun repository() = InboxRepositoryImpl(UserPreferencesManager(context), FirestoreClient(), threading)
        val changeState = ChangeInboxMsgStateUseCase(repository(), threading)

        val scope = CoroutineScope(Dispatchers.Main)
        var messages = emptyList<InboxMessage>()
        val unread = mutableListOf<Int>()
        // Each emitted list replaces messages, so the asserts always see the latest one.
        scope.launch { GetInboxMsgUseCase(repository())().collect { messages = it } }
        // The disposable is kept so count updates can be stopped at the end, and unread keeps
        // every count received while the asserts read the last one.
        val badge = UnreadInboxMsgUseCase(repository())(Consumer { unread += it })
        idle()

        assertEquals(setOf("para-todos", "para-mi"), messages.map { it.id }.toSet())
        // Both visible messages start as new, so the count is 2.
        assertEquals(2, unread.last())

        scope.launch { changeState(ChangeInboxMsgStateUseCase.Params.Read(messages.single { it.id == "para-mi" })) }
        idle()
        assertEquals(1, unread.last())
        assertEquals(listOf(false, true), listOf("para-mi", "para-todos").map { id -> messages.single { it.id == id }.new })

        scope.launch { changeState(ChangeInboxMsgStateUseCase.Params.Delete(messages.single { it.id == "para-todos" })) }
        idle()
        assertEquals(listOf("para-mi"), messages.map { it.id })
        assertEquals(0, unread.last())

        // Disposing the subscription and cancelling the scope stop both listeners so they don't
        // outlive the test.
        badge.dispose()
        scope.cancel()
    }
}
