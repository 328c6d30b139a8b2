package com.lordetia.mundodeportivo

import android.app.Activity
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.ellafen.stubserver.ContentServer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.model.TabItem
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The older program's start, as a device with Google Play services does it: the real [MDApplication] boots,
 * the launcher starts [MDSplashActivity] (touched, so the screen is in touch mode), its timer goes off and
 * the cover screen opens with its tabs and the front list from the content server; another tab shows its
 * list. Services the app starts are run as the system would run them. What each screen shows is printed;
 * the README's start command for the older program runs this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [MDStartTest.GoogleDevice::class])
class MDStartTest {

    /** The host's part: this device has Google Play services. */
    @Implements(GooglePlayServicesUtil::class)
    class GoogleDevice {
        companion object {
            @JvmStatic
            @Implementation
            fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.close()

    @Test
    fun theSplashOpensTheCoverWithItsTabsAndTheFrontList() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MDSplashActivity::class.java)
        show(Robolectric.buildActivity(MDSplashActivity::class.java, launcher).setup().get())

        val cover = start(await { shadowOf(app).nextStartedActivity }) as AppCompatActivity
        assertEquals(CoverActivity::class.java, cover.javaClass)
        val front = await { texts(cover.window.decorView).takeIf { "El Barça gana el clásico en el último minuto" in it } }
        val bar = cover.supportActionBar!!
        val tabs = (0 until bar.tabCount).map { (bar.getTabAt(it)!!.tag as TabItem).label }
        println("== CoverActivity, tabs ${tabs.joinToString(" | ")}: ${front.joinToString(" | ")}")
        assertEquals(listOf("Portada", "Última hora", "Resultados", "Directos"), tabs)

        bar.selectTab(bar.getTabAt(1))
        val latest = await { texts(cover.window.decorView).takeIf { shown -> shown.any { it.startsWith("Flick: ") } } }
        println("== CoverActivity, Última hora: ${latest.joinToString(" | ")}")
        assertTrue(front.none { it in latest })
    }

    private fun idle() {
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
                Robolectric.buildService(type as Class<android.app.Service>, intent).create().startCommand(0, 1)
            }
        }
    }

    /** Waits for the app's background work and timers until [found] gives something. */
    private fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            found()?.let { return it }
        }
        error("the app did not go on")
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity): List<String> =
        texts(activity.window.decorView).also { println("== ${activity.javaClass.simpleName}: ${it.joinToString(" | ")}") }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
}
