package com.ellafen.vanguardia

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ellafen.stubserver.ContentServer
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity
import com.ellafen.vanguardia.feature.walkthrough.presentation.WalkthroughActivity
import com.google.firebase.firestore.FirebaseFirestore
import java.nio.file.Paths
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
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

/**
 * The start, as a device does it: the real [App] boots, the launcher starts [SplashActivity], and on the
 * first run the user goes through the walkthrough (allowing notifications when asked) to the home screen,
 * with its inbox tab; a second start goes straight home. What each screen shows is printed; the README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test is built, on the port of the app's production string, so the app's
     * requests reach it.
     */
    private val server = ContentServer().apply {
        loadFolder(Paths.get(ContentServer.DEFAULT_CONTENT)).start(HttpUrl.get(app.getString(R.string.ws_content_base_prod)).port())
    }

    /**
     * A fixed document id, so stop can delete the message and a rerun overwrites it rather than
     * adding a second one.
     */
    private val inbox = FirebaseFirestore.getInstance().collection("inboxMessages").document("bienvenida")

    init {
        val now = System.currentTimeMillis()
        inbox.set(mapOf(
            "title" to "Bienvenido al buzón", "summary" to "Aquí llegan los avisos", "photoUrl" to "", "url" to "",
            "date" to Date(now), "expiryDate" to Date(now + TimeUnit.DAYS.toMillis(1)), "userIds" to listOf("all"),
        ))
    }

    @After
    fun stop() {
        server.close()
        inbox.delete()
    }

    @Test
    fun firstRunGoesFromTheSplashThroughTheWalkthroughToTheHomeScreen() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        // setup runs create, start and resume. The splash then starts the next screen on its own,
        // and next() waits for it.
        show(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get())

        val walkthrough = start(next())
        assertEquals(WalkthroughActivity::class.java, walkthrough.javaClass)
        // More than one text means the walkthrough's pages have arrived, not just the empty frame.
        await { texts(walkthrough.window.decorView).takeIf { it.size > 1 } } // its pages are in
        val pages = mutableListOf(show(walkthrough))
        var started: Intent? = null
        // The bound of 10 pages stops the loop if "Siguiente" never leads anywhere.
        while (started == null && pages.size < 10) {
            find(walkthrough.window.decorView) { it is TextView && it.text == "Siguiente" }!!.performClick()
            // With ?: Unit, await returns after a single idle. as? Intent turns Unit back into
            // null when nothing has started yet, so the loop clicks again.
            started = await { shadowOf(app).nextStartedActivity ?: Unit } as? Intent
            // A started intent with no component is the permission request, not a screen of the
            // app.
            if (started != null && started.component == null) { // the system's permission dialog
                val asked = shadowOf(walkthrough).lastRequestedPermission
                println("   asks ${asked.requestedPermissions.toList()}: allowed")
                shadowOf(app).grantPermissions(*asked.requestedPermissions)
                // An IntArray of zeros grants every permission, since PERMISSION_GRANTED is 0.
                walkthrough.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                // After the grant, the walkthrough starts its next screen.
                started = next()
            }
            // Ten idles give the page about a second of looper time and 200 ms of real time.
            repeat(10) { idle() } // the page loads what it shows
            pages += show(walkthrough)
        }
        assertTrue(pages.first().containsAll(listOf("Elige tu edición", "ESP", "USA"))) // the editions
        assertTrue(pages.any { it.containsAll(listOf("Portada", "Resultados", "Lo último")) }) // what's new
        assertTrue(pages.any { it.containsAll(listOf("Notificaciones", "Equipos", "Deportes")) }) // channels of the server

        val home = start(started!!)
        assertEquals(HomeActivity::class.java, home.javaClass)
        // the front page, as the device class decides: the page its web view loads, or the native section list
        await { texts(home.window.decorView).takeIf { t -> t.any { it.startsWith("web: http") } || t.size > 5 } }
        val shown = show(home)
        // "1" is the unread count of the single message written in init.
        assertTrue(shown.containsAll(listOf("Portada", "Resultados", "Lo último", "Secciones", "Buzón", "1"))) // 1 unread
        assertTrue(shown.any { it.startsWith("web: ${server.address()}") } || "El Joventut remonta ante el Real Madrid" in shown)

        (find(home.window.decorView) { it is TextView && it.text == "Secciones" }!!.parent as View).performClick()
        val sections = await { texts(home.window.decorView).takeIf { "Fútbol" in it } } // the server's menu
        println("== HomeActivity, Secciones: ${sections.joinToString(" | ")}")
        // texts records every web view in the tree, hidden or not, so this holds only if the front
        // page's web view has left the tree.
        assertTrue(sections.none { it.startsWith("web:") }) // only the selected tab is shown

        (find(home.window.decorView) { it is TextView && it.text == "Baloncesto" }!!.parent as View).performClick()
        // the section, as its menu entry says: its web page, or its native list
        val baloncesto = start(next())
        val page = await { texts(baloncesto.window.decorView).takeIf { shown -> "El Barça cae en Belgrado" in shown || shown.any { it.startsWith("web: http") } } }
        println("== ${baloncesto.javaClass.simpleName}: ${page.joinToString(" | ")}")
        assertTrue(page.any { it.startsWith("web: ") && "baloncesto" in it } || "El Barça cae en Belgrado" in page)

        (find(home.window.decorView) { it is TextView && it.text == "Buzón" }!!.parent as View).performClick()
        val messages = await { texts(home.window.decorView).takeIf { "Bienvenido al buzón" in it } }
        println("== HomeActivity, Buzón: ${messages.joinToString(" | ")}")

        // the next start goes straight home
        show(Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get())
        // A second start skips the walkthrough; the splash goes straight to HomeActivity.
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
    }

    private fun idle() {
        // Moves the main looper's clock on by 100 ms and runs the tasks now due. The sleep gives
        // background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Waits for the app's background work and timers until [found] gives something. */
    private fun <T : Any> await(found: () -> T?): T {
        // A 20-second wall-clock deadline; each round sleeps at least 20 ms.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            found()?.let { return it }
        }
        // Throws IllegalStateException when nothing turned up in time.
        error("the app did not go on")
    }

    /**
     * Fails after 20 s if no activity was started.
     */
    private fun next(): Intent = await { shadowOf(app).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity): List<String> =
        texts(activity.window.decorView).also { println("== ${activity.javaClass.simpleName}: ${it.joinToString(" | ")}") }

    /** The texts on screen (of views and of Compose content), and the page each web view loads. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Recorded before the visibility check, so a hidden web view still adds its URL.
        if (v is WebView) out += "web: " + shadowOf(v).lastLoadedUrl
        // A hidden or off-screen view ends the walk for itself and all its children.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewRootForTest) { // Compose content, laid out as the next frame would
            v.measureAndLayoutForTest()
            texts(v.semanticsOwner.rootSemanticsNode, out)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun texts(node: SemanticsNode, out: MutableList<String>) {
        // A node's text can hold several strings; all of them are added.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { texts(it, out) }
    }

    private fun find(v: View, matches: (View) -> Boolean): View? {
        if (matches(v)) return v
        // Depth first: the first match in child order wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), matches)?.let { return it }
        return null
    }
}
