/*
 * Connects a WebView's JavaScript to coroutine code in both directions. Collecting
 * connectJavascriptFlow registers three JavaScript interfaces and creates innerScope, then relays
 * everything emitted into _sharedFlow to the collector until it is cancelled, when the interfaces
 * are removed again. Scripts run through JsCaller, which wraps each one so the page reports back
 * through androidSuccess or androidError with an integer key, and that key completes a waiting
 * deferred. Messages sent from the page arrive through sendMessage on the other two interfaces,
 * are handled where needed and are then emitted. Any evaluation or launch before collection has
 * started fails in assertInit.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fasterxml.jackson.databind.ObjectMapper
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class JsWebProcessor @Inject constructor(
    internal val mapper: ObjectMapper,
    internal val remoteConfiguration: RemoteConfiguration,
    private val userPrefs: UserPreferencesManager
) {

    /**
     * Integer keys match each evaluation to its result callback, so only one result per key is
     * awaited at a time.
     */
    companion object {
        private const val KEY_JS_APP = 1
        private const val KEY_JS_CALLBACK = 2
        const val KEY_JS_CALLBACK_POPULATE = 3
        const val KEY_JS_COMMENTS = 4

        // javascript names
        private const val JS_INTERFACE = "appCallback"
        /**
         * Must stay equal to the "android" prefix that evaluate writes into every wrapped script,
         * or no result ever comes back.
         */
        private const val APP_JS_INTERFACE = "android"
        private const val ANOTHER_INTERFACE_TOO_MUCH = "setNewsId"
    }

    /**
     * Stays null until connectJavascriptFlow is collected, and assertInit depends on that.
     */
    private var innerScope: CoroutineScope? = null
    private val jsCaller = JsCaller()
    private val appJsInterface = AppJsInterface()
    private val jsInterface = JsInterface()
    private val setNewsId = SetNewsIdInterface()

    /**
     * Has no replay or buffer, so a value emitted while nothing is collecting is dropped.
     */
    internal val _sharedFlow = MutableSharedFlow<JsMessage>()

    /**
     * The flow is cold: the WebView is only changed once collection starts, and cancelling the
     * collector runs the finally block.
     */
    fun connectJavascriptFlow(webView: WebView) = flow<JsMessage> {

        // Routes androidSuccess and androidError calls from the page into jsCaller.
        appJsInterface.statusCallback = jsCaller

        webView.settings.run {
            // The previous setting is kept only for the log line.
            val jsEnabled = javaScriptEnabled
            javaScriptEnabled = true
            webView.addJavascriptInterface(appJsInterface, APP_JS_INTERFACE)
            webView.addJavascriptInterface(jsInterface, JS_INTERFACE)
            webView.addJavascriptInterface(setNewsId, ANOTHER_INTERFACE_TOO_MUCH)
            Timber.d("JsWebProcessor initialized! (javascriptWasEnabled: $jsEnabled)")
        }

        try {
            // The SupervisorJob is a child of the collector's Job, so work launched here is
            // cancelled when collection ends, but one failed child does not cancel the others.
            innerScope = CoroutineScope(
                Dispatchers.IO + SupervisorJob(coroutineContext[Job]) + WebViewContainerContextElement(webView)
            )
            Timber.d("Will start getting js events")
            // Suspends until cancellation, so the finally block runs only when collection stops.
            _sharedFlow.collect {
                emit(it)
            }
        } finally {
            webView.removeJavascriptInterface(APP_JS_INTERFACE)
            webView.removeJavascriptInterface(JS_INTERFACE)
            webView.removeJavascriptInterface(ANOTHER_INTERFACE_TOO_MUCH)
            Timber.d("JsWebProcessor released!")
        }
    }

    private fun assertInit(): CoroutineScope =
        innerScope ?: throw IllegalArgumentException("WebView must be sett before execute any Js method!")

    /**
     * Returns at once; after waiting delay milliseconds, the DMP callback is enqueued and its
     * result is not awaited.
     */
    fun evaluateApp(delay: Long = 0L) {
        assertInit().launch {
            delay(delay)
            evaluateCallbackDMP()
        }
    }

    internal fun evaluateCallbackDMP() {
        val userId = userPrefs.userUid
        val token = userPrefs.authTokenOrAnonymous
        val advId = userPrefs.advId
        // With advId "a", userId "u" and token "t", this gives return app.callbackDMPv2('a', '',
        // true, 'u', 't', 'huawei');
        val args = String.format(
            "return app.callbackDMPv2('%s', '%s', %s, '%s', '%s', '%s');",
            advId, "", true, userId, token, "huawei"
        )
        evaluateJsAsync(KEY_JS_CALLBACK, args)
    }

    /**
     * The Deferred fails with a timeout after 10 seconds, or with an IOException once the key
     * reaches maxAttempts errors.
     */
    fun evaluateJsAsync(key: Int, jsFun: String): Deferred<String> {
        return assertInit().async {
            jsCaller.evaluateJs(key, jsFun)
        }
    }

    /**
     * Only POPULATE gets extra handling; the caller emits every message afterwards.
     */
    internal suspend fun processJsMessageInternally(jsMessage: JsMessage.WebMessage.Message) {
        when (jsMessage) {

            JsMessage.WebMessage.Message.POPULATE -> {
                val token = userPrefs.authTokenOrAnonymous
                val userId = userPrefs.userUid
                val advId = userPrefs.advId

                val json = mapOf(
                    "dt_kuid" to advId,
                    "kuid" to advId,
                    "ksg" to "",
                    "userId" to userId,
                    "osVersion" to Build.VERSION.SDK_INT
                )
                // Jackson turns the map into a JSON object string, which is then placed inside
                // single quotes as the second script argument.
                val args = mapper.writeValueAsString(json)

                val js = "return callbackPopulate('$token', '$args');"
                // Catches timeouts and JavaScript failures, so the caller still emits the message.
                runCatching {
                    evaluateJsAsync(KEY_JS_APP, js).await().also { result ->
                        Timber.d("callbackPopulate result: $result")
                    }
                }.onFailure { ex ->
                    Timber.e(ex, "Error calling #callbackPopulate! \ntoken: $token,\nargs: $args")
                }
            }

            else -> {}
        }
    }


    internal inner class JsCaller : AppJsInterface.StatusCallback {
        internal val requestsMap = HashMap<Int, String>()
        internal val attemptsMap = HashMap<Int, Int>()
        internal lateinit var jsResult: CompletableDeferred<String>
        private val resultsMap = ConcurrentHashMap<Int, CompletableDeferred<String>>()

        /**
         * A new deferred replaces any earlier one for the same key, so an earlier caller with that
         * key can only finish by its own timeout.
         */
        suspend fun evaluateJs(key: Int, jsFun: String): String {
            val deferred = CompletableDeferred<String>()
            jsResult = deferred
            resultsMap[key] = deferred

            // The 10-second limit covers the first evaluation and all of its retries.
            return withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                // kept so a failed evaluation can be retried
                requestsMap[key] = jsFun
                evaluate(key, jsFun)
                deferred.await()
            }
        }

        private val maxAttempts = 12
        override fun onJsError(key: Int, errorMsg: String) {
            // Counts build up across calls for the same key, and nothing here resets them.
            val attempts = (attemptsMap[key] ?: 0) + 1
            attemptsMap[key] = attempts
            Timber.e("Error evaluating jsFun: $key: $errorMsg, current attempts: $attempts, remaining attempts: $maxAttempts")
            // Only an exact match with maxAttempts fails the deferred; counts above it go to the
            // else branch, where the deferred is no longer active.
            when (attempts) {
                maxAttempts -> {
                    val cause = IOException("Js error: $errorMsg for js fun $key, after $maxAttempts attempts")
                    resultsMap[key]?.completeExceptionally(cause)
                }
                else -> {
                    // Retries only while someone is still waiting, that is, not yet completed,
                    // failed or timed out.
                    if (resultsMap[key]?.isActive == true) {
                        assertInit().launch {
                            requestsMap[key]?.let { jsFun -> evaluate(key, jsFun) }
                        }
                    }
                }
            }
        }

        /**
         * For key 2 and jsFun "return 1;" this builds try{var tmp = function() {return
         * 1;}();…android.androidSuccess(2, tmp);}catch(error){…android.androidError(2,
         * error.message);}, so jsFun must be a function body that returns its result.
         */
        internal suspend fun evaluate(key: Int, jsFun: String) {
            val successCall = ".androidSuccess($key, tmp);"
            val errorCall = ".androidError($key, error.message);}"
            val jsTest = "try{var tmp = function() {$jsFun}();console.log('will send: ' + tmp);android$successCall}catch(error){console.error(error.message);android$errorCall"
            Timber.d("Enqueued Request $jsTest")
            // The wrapped script is evaluated on the main thread, which Android requires for
            // WebView calls.
            withContext(Dispatchers.Main, JsWebProcessorJsCallerEvaluateClosure2(jsTest, this@JsWebProcessor))
        }

        override fun onJsSuccess(key: Int, result: String) {
            Timber.d("Js fun with key $key evaluated successful!")
            // Completing an already finished deferred does nothing, so late or repeated successes
            // are ignored.
            resultsMap[key]?.complete(result)
        }
    }



    /**
     * The page calls these methods on a WebView background thread, not the main thread.
     */
    internal class AppJsInterface {
        var statusCallback: StatusCallback? = null

        @JavascriptInterface
        fun androidError(key: Int, errorMsg: String) {
            statusCallback?.onJsError(key, errorMsg)
        }

        @JavascriptInterface
        fun androidSuccess(key: Int, result: String) {
            statusCallback?.onJsSuccess(key, result)
        }

        interface StatusCallback {
            fun onJsError(key: Int, errorMsg: String)
            fun onJsSuccess(key: Int, result: String)
        }
    }

    private inner class SetNewsIdInterface {
        @JavascriptInterface
        fun sendMessage(newsId: String) {
            // The outer runCatching catches the assertInit failure when the WebView has not been
            // connected yet.
            runCatching {
                assertInit().launch {
                    runCatching {
                        _sharedFlow.emit(JsMessage.NewsIdMessage(newsId))
                    }.onFailure { ex ->
                        Timber.e(ex, "Failure emitting NewsIdExtraction: ${newsId}")
                    }
                }
            }.onFailure { ex ->
                Timber.e(ex, "Failure processing reception of newsId: $newsId")
            }
        }
    }

    private inner class JsInterface {
        @JavascriptInterface
        fun sendMessage(message: String) {
            runCatching {
                // Uppercasing lets "populate" match POPULATE; an unknown name makes valueOf throw,
                // and the outer runCatching logs it.
                val jsMessage = JsMessage.WebMessage.Message.valueOf(message.uppercase(Locale.getDefault()))
                Timber.d("Js message: $jsMessage")

                assertInit().launch {
                    runCatching {
                        processJsMessageInternally(jsMessage)
                        // Emitting after processing means collectors see the message only once
                        // callbackPopulate has finished or failed.
                        _sharedFlow.emit(JsMessage.WebMessage(jsMessage))
                    }.onFailure { ex ->
                        Timber.e(ex, "Failure emitting WebMessage: $jsMessage")
                    }
                }
            }.onFailure { ex ->
                Timber.e(ex)
            }
        }
    }


}
