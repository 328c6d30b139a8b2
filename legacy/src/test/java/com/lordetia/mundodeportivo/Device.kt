package com.lordetia.mundodeportivo

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Instrumentation
import android.app.IntentService
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowWebView

/**
 * The host's part in the older program's tests: a device with Google Play services, touched by its user,
 * that runs the services the app starts and the activities it opens, and shows what is on screen.
 */
object Device {

    /** This device has Google Play services. */
    @Implements(GooglePlayServicesUtil::class)
    class GooglePlayServices {
        companion object {
            /**
             * JvmStatic makes this a static method, which is what shadowing the static original
             * needs.
             */
            @JvmStatic
            @Implementation
            fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
        }
    }

    /** This device starts the activities of a task stack (TaskStackBuilder) as it starts any other. */
    @Implements(Instrumentation::class)
    class TaskStacks : ShadowInstrumentation() {
        @Implementation
        fun execStartActivitiesAsUser(who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
                                      intents: Array<Intent>, options: Bundle?, userId: Int): Int {
            // Queues the stack's intents as started activities, so next() sees them like any
            // other.
            execStartActivities(who, contextThread, token, target, intents, options)
            return 0
        }
    }

    /** Its web views load the pages they are given, telling their client when a page has loaded. */
    @Implements(WebView::class)
    class WebEngine : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String) {
            // ShadowWebView loads nothing itself; without these callbacks the page's client would
            // never hear that a page finished.
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url)
        }

        @Implementation
        override fun loadData(data: String, mimeType: String?, encoding: String?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadData(data, mimeType, encoding)
        }

        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun touch() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

    fun idle() {
        runStartedServices()
        // Advancing the main looper's clock by 100 ms runs posted and delayed tasks. The short
        // real sleep gives background threads, such as requests to the content server, time to go
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The services running on the app that runs now (a started service runs until it is stopped). */
    private val running = mutableMapOf<String, ServiceController<out Service>>()
    /**
     * Robolectric makes a new application for each test, so a new app means a fresh host.
     */
    private var runningFor: Application? = null

    /** The media players the app made on this device, which plays any stream it is given. */
    val players = mutableListOf<ShadowMediaPlayer>()

    private fun host() {
        // Compared by identity: the host resets only when the application object changes.
        if (runningFor === app) return
        runningFor = app
        running.clear()
        players.clear()
        // Every stream reports a duration of 3 hours (10,800,000 ms) and no preparation delay, so
        // playing never waits.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(3 * 60 * 60 * 1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }

    /** Runs each service the app started, and stops those it stopped, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedServices() {
        host()
        while (true) {
            // Each read takes the service off the started queue; the loop ends once the queue is
            // empty.
            val intent = shadowOf(app).nextStartedService ?: break
            val type = Class.forName(intent.component!!.className)
            if (IntentService::class.java.isAssignableFrom(type)) {
                // An IntentService handles its intent at once and is not kept running.
                Robolectric.buildIntentService(type as Class<IntentService>, intent).create().handleIntent()
            } else {
                // A service already running gets another onStartCommand without a second create,
                // as the system does.
                running.getOrPut(type.name) { Robolectric.buildService(type as Class<Service>, intent).create() }
                    .get().onStartCommand(intent, 0, 1)
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            // Stopping a service that is not running is ignored.
            running.remove(intent.component!!.className)?.destroy()
        }
        // A service that stopped itself is destroyed and dropped from the running ones.
        running.entries.removeIf { (_, service) -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The ActivityManager reports exactly the services kept here, so the app's checks of what
        // runs match them.
        shadowOf(manager).setServices(running.keys.map { name ->
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app.packageName, name); started = true }
        })
    }

    /** Waits for the app's background work and timers until [found] gives something. */
    fun <T : Any> await(found: () -> T?): T {
        // Waits 20 seconds of real time; after that the test fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            // [found] is called again after each idle until it gives a non-null value, so it may
            // run many times.
            found()?.let { return it }
        }
        error("the app did not go on")
    }

    /**
     * Each call takes one intent off the started queue; a started activity read here is not seen
     * again.
     */
    fun next(): Intent = await { shadowOf(app).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Waits until [activity] shows [text], and prints what it shows. */
    fun awaitShown(activity: Activity, label: String, text: (String) -> Boolean): List<String> =
        await { draw(activity); texts(activity.window.decorView).takeIf { shown -> shown.any(text) } }
            .also { println("== $label: ${it.joinToString(" | ")}") }

    /** Draws the activity's window, as the screen does each frame (which moves a scrolling pager on). */
    private fun draw(activity: Activity) {
        val screen = activity.window.decorView
        // A bitmap cannot be made with a zero width or height, as a window not laid out yet has.
        if (screen.width > 0 && screen.height > 0) {
            screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        }
    }

    /** Opens [activity]'s drawer and taps the row that shows [label] (in any case). */
    fun choose(activity: Activity, label: String) {
        val drawer = find(activity.window.decorView) { it is DrawerLayout } as DrawerLayout
        drawer.openDrawer(GravityCompat.START)
        awaitShown(activity, "${activity.javaClass.simpleName}, menú") { it.equals(label, ignoreCase = true) }
        // Takes the first clickable view, in tree order, whose texts include the label.
        find(drawer) { it.hasOnClickListeners() && texts(it).any { t -> t.equals(label, ignoreCase = true) } }!!.performClick()
        idle()
    }

    fun show(activity: Activity): List<String> =
        texts(activity.window.decorView).also { println("== ${activity.javaClass.simpleName}: ${it.joinToString(" | ")}") }

    /** The texts on screen. */
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A hidden or clipped view is skipped together with all of its children.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun find(v: View, matches: (View) -> Boolean): View? {
        // Depth-first, the view itself before its children: it gives the first match in tree
        // order.
        if (matches(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), matches)?.let { return it }
        return null
    }
}
