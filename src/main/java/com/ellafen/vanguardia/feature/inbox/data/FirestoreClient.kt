/*
 * Streams inbox message documents from Firestore to a callback, after making sure a Firebase user
 * is signed in. subscribeToInboxMessages first awaits authUserAnonymously. That call returns at
 * once if a user already exists; otherwise it starts an anonymous sign-in and suspends for up to
 * five seconds, using a CompletableDeferred to receive the result. On success, a snapshot listener
 * is registered on the inboxMessages collection, filtered to unexpired documents addressed to the
 * user's email or to "all". Each snapshot is mapped into InboxMessage objects. The caller keeps
 * the returned ListenerRegistration and must remove it to stop updates.
 */
package com.ellafen.vanguardia.feature.inbox.data

import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.Either.Left
import com.ellafen.vanguardia.core.Either.Right
import com.ellafen.vanguardia.core.left
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirestoreClient @Inject constructor() {

    private val db = FirebaseFirestore.getInstance()
    private val auth : FirebaseAuth? by lazy { FirebaseAuth.getInstance() }

    companion object {
        private const val INBOX_MSG = "inboxMessages"
        private const val FIELD_TITLE = "title"
        private const val FIELD_SUMMARY = "summary"
        private const val FIELD_PHOTO_URL = "photoUrl"
        private const val FIELD_URL = "url"
        private const val FIELD_PLATFORM = "platform"
        private const val FIELD_DATE = "date"
        private const val FIELD_EXPIRYDATE = "expiryDate"
        private const val FIELD_USER_IDS = "userIds"
    }

    /**
     * Returns Left when auth is null, when sign-in fails or when it times out, and Right(true)
     * otherwise; the completion listener completes the deferred, which carries the task's callback
     * result into the coroutine.
     */
    private suspend fun authUserAnonymously() : Either<Throwable, Boolean> {

        //In case of huawei, we check for null and return
        if( auth == null ) {
            IllegalArgumentException("Auth is null! (Is this in huawei?)")
                    .run {
                        Timber.e(this)
                        return Left(this)
                    }
        }

        //If user is not null then we just authorize it :)
        if(  auth!!.currentUser != null ) {
            Timber.d("User already authenticated!")
            return Right(true)
        }

        val deferred = CompletableDeferred<Either<Throwable,Boolean>>()

        Timber.d("User null, authentication...")
        auth!!.signInAnonymously()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("User authenticated!")
                    deferred.complete(Right(true))
                } else {
                    val exception = task.exception
                    Timber.e(exception)
                    // A failed task that has no exception still yields a Left, carrying a generic
                    // FirebaseException.
                    deferred.complete(Left(exception
                            ?: FirebaseException("Authentication process failed.")))
                }
            }

        //This method suspends until deferred.complete is called
        //or the timeout expires
        return try {
            withTimeout(TimeUnit.SECONDS.toMillis(5)) {
                deferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            // The timeout is returned as a Left instead of being rethrown, so callers handle it
            // like any other auth failure; if the listener completes later, that result is
            // ignored.
            e.left()
        }
    }

    /**
     * Throws IllegalArgumentException, wrapping the auth failure, before any query is made; after
     * that, the callback receives every snapshot or listener error.
     */
    suspend fun subscribeToInboxMessages(userEmail : String,
                                         function: (Result<List<InboxMessage>>) -> Unit) : ListenerRegistration {

        return when(val error = authUserAnonymously()) {
            is Left<Throwable> -> throw IllegalArgumentException("Can not subscribe to InboxMessage if user is not authenticated", error.value)
            is Right<Boolean> -> {
                // Timestamp.now() is evaluated once when the query is built, so a message that
                // expires after subscribing stays in the results until the caller subscribes
                // again.
                db.collection(INBOX_MSG)
                    .whereGreaterThan(FIELD_EXPIRYDATE, Timestamp.now())
                    .whereArrayContainsAny(FIELD_USER_IDS, getQueryArray(userEmail))
                    .addSnapshotListener { snapshot, e ->

                        if (e != null) {
                            function(Result.failure(e))
                            return@addSnapshotListener
                        }

                        val strers = snapshot?.map { doc ->
                            val id = doc.id
                            // Missing string fields become empty strings and a missing date stays
                            // null, so no document is dropped; new keeps its default of true.
                            val title = doc.getString(FIELD_TITLE) ?: ""
                            val summary = doc.getString(FIELD_SUMMARY) ?: ""
                            val photoUrl = doc.getString(FIELD_PHOTO_URL) ?: ""
                            val url = doc.getString(FIELD_URL) ?: ""

                            val date: Date? = doc.getDate(FIELD_DATE)

                            InboxMessage(id, title, summary, photoUrl, url, date = date)
                        }

                        // A null snapshot with no error is still reported to the callback as a
                        // failure.
                        strers?.let {
                            function(Result.success(strers))
                        }?:run {
                            function(Result.failure(
                                    IllegalArgumentException("InboxMessages are null but there wasn't any error..."))
                            )
                            return@addSnapshotListener
                        }
                    }
            }
        }
    }

    private fun getQueryArray(userEmail: String) : List<String>{
        val base = listOf("all")
        return if(userEmail.isEmpty()) base else listOf(userEmail) + base
    }
}
