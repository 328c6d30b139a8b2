/*
 * Starts and stores user sessions: init keeps the endpoints, context and toolbar color, and
 * newSession opens the GodoSessionHandler screen for the login or register endpoint, then suspends
 * on sessionJob until other internal code completes it with a string. Token reads and deletes go
 * through SessionPersistence, which is created from the init context. The Rx variants wrap the
 * same suspend calls in rxSingle. Token reads block the calling thread.
 */
package com.inqbarna.godosession

import android.content.Context
import android.util.Log
import androidx.annotation.ColorRes
import com.inqbarna.godosession.data.SessionPersistence
import io.reactivex.Single
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

object GodoSession {

    /**
     * Must run before newSession, since checkInit rejects it otherwise; toolbarColor falls back to
     * white when omitted.
     */
    fun init(context: Context, loginEndpoint: String, registerEndpoint: String, userDataEndpoint: String, @ColorRes toolbarColor: Int = android.R.color.white) {
        initialized = true
        appContext = context
        this.loginEndpoint = loginEndpoint
        this.registerEndpoint = registerEndpoint
        this.userDataEndpoint = userDataEndpoint
        this.toolbarColor = toolbarColor
    }

    private fun checkInit() {
        require(initialized) { "You must initialize GodoSession before use it." }
    }

    private lateinit var userDataEndpoint: String
    private var initialized = false

    private lateinit var appContext: Context
    private lateinit var loginEndpoint: String
    private lateinit var registerEndpoint: String
    /**
     * Replaced on each newSession call; completing it resumes the caller waiting in
     * newSessionInternal with that value.
     */
    internal var sessionJob: CompletableDeferred<String> = CompletableDeferred()
    @ColorRes
    internal var toolbarColor: Int = android.R.color.white
    /**
     * Built on first access from appContext, so touching it before init fails on the uninitialized
     * lateinit.
     */
    internal val sessionPersistence: SessionPersistence by lazy {
        SessionPersistence(appContext)
    }

    fun newSessionRx(context: Context, register: Boolean = false): Single<String> {
        return rxSingle { newSessionInternal(context, register) }
    }

    suspend fun newSession(context: Context, forRegister: Boolean = false): String {
        return newSessionInternal(context, forRegister)
    }

    suspend fun closeSession() {
        sessionPersistence.deleteToken()
    }

    fun closeSessionRx(): Single<Unit> {
        return rxSingle { sessionPersistence.deleteToken() }
    }

    fun saveTokenRx(token: String): Single<Unit> {
        return rxSingle { sessionPersistence.saveToken(token) }
    }

    fun getToken(): String? {
        return getTokenBlocking()
    }

    fun isSessionActive(): Boolean {
        val token = getTokenBlocking()
        // An empty stored token counts as no active session, the same as null.
        return token != null && token.isNotEmpty()
    }

    /**
     * Waits on the current thread for the first value of the token flow; any error, including use
     * before init, is logged and turned into null.
     */
    private fun getTokenBlocking(): String? {
        return try {
            rxSingle { getTokenInternal() }.blockingGet()
        } catch (t: Throwable) {
            Log.e("Error getting token", t.message ?: "?")
            null
        }
    }

    private suspend fun getTokenInternal(): String {
        return sessionPersistence.getToken().first()
    }

    private suspend fun newSessionInternal(context: Context, register: Boolean): String {
        checkInit()
        // Cancelling the previous deferred makes any caller still awaiting it fail, so only the
        // newest request can receive a result.
        if (sessionJob.isActive) {
            sessionJob.cancel(CancellationException("New session, cancelling the current one..."))
        }
        sessionJob = CompletableDeferred()
        // The activity is launched on the main dispatcher, and the await stays inside that block,
        // so the caller suspends until sessionJob completes.
        return withContext(Dispatchers.Main) {
            context.startActivity(GodoSessionHandler.getCallingIntent(context, if (register) registerEndpoint else loginEndpoint))
            sessionJob.await()
        }
    }

}
