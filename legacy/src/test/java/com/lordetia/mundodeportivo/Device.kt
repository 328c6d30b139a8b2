package com.lordetia.mundodeportivo

import android.app.Activity
import android.app.IntentService
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part in the older program's tests: a device with Google Play services, touched by its user,
 * that runs the services the app starts and the activities it opens, and shows what is on screen.
 */
object Device {

    /** This device has Google Play services. */
    @Implements(GooglePlayServicesUtil::class)
    class GooglePlayServices {
        companion object {
            @JvmStatic
            @Implementation
            fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun touch() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

    fun idle() {
        runStartedServices()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Runs each service the app started, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val type = Class.forName(intent.component!!.className)
            if (IntentService::class.java.isAssignableFrom(type)) {
                Robolectric.buildIntentService(type as Class<IntentService>, intent).create().handleIntent()
            } else {
                Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1)
            }
        }
    }

    /** Waits for the app's background work and timers until [found] gives something. */
    fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            found()?.let { return it }
        }
        error("the app did not go on")
    }

    fun next(): Intent = await { shadowOf(app).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Waits until [activity] shows [text], and prints what it shows. */
    fun awaitShown(activity: Activity, label: String, text: (String) -> Boolean): List<String> =
        await { texts(activity.window.decorView).takeIf { shown -> shown.any(text) } }
            .also { println("== $label: ${it.joinToString(" | ")}") }

    fun show(activity: Activity): List<String> =
        texts(activity.window.decorView).also { println("== ${activity.javaClass.simpleName}: ${it.joinToString(" | ")}") }

    /** The texts on screen. */
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun find(v: View, matches: (View) -> Boolean): View? {
        if (matches(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), matches)?.let { return it }
        return null
    }
}
