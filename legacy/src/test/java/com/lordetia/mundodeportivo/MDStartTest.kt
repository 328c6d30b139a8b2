package com.lordetia.mundodeportivo

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.model.TabItem
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.show
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older program's start, as a device with Google Play services does it: the real [MDApplication] boots,
 * the launcher starts [MDSplashActivity] (touched, so the screen is in touch mode), its timer goes off and
 * the cover screen opens with its tabs and the front list from the content server; another tab shows its
 * list. What each screen shows is printed; the README's start command for the older program runs this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class])
class MDStartTest {

    /**
     * The server starts when the test instance is built, so it is up before the application's
     * first request. JUnit builds one instance per test, and the After method closes the server so
     * the fixed port is free again.
     */
    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.close()

    @Test
    fun theSplashOpensTheCoverWithItsTabsAndTheFrontList() {
        // Touch mode is set before any activity is shown, as on a device the user has touched.
        Device.touch()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MDSplashActivity::class.java)
        show(Robolectric.buildActivity(MDSplashActivity::class.java, launcher).setup().get())

        val cover = start(next()) as AppCompatActivity
        assertEquals(CoverActivity::class.java, cover.javaClass)
        val bar = cover.supportActionBar!!
        val tabs = (0 until bar.tabCount).map { (bar.getTabAt(it)!!.tag as TabItem).label }
        // The front list comes from the content server, so it is awaited before the tab labels are
        // checked.
        val front = awaitShown(cover, "CoverActivity, tabs ${tabs.joinToString(" | ")}") { it == "El Barça gana el clásico en el último minuto" }
        assertEquals(listOf("Portada", "Última hora", "Resultados", "Directos"), tabs)
        // The tab texts must equal the TabItem labels.
        assertEquals(tabs, (0 until bar.tabCount).map { bar.getTabAt(it)!!.text }) // each tab shows its label by its icon

        bar.selectTab(bar.getTabAt(1))
        val latest = awaitShown(cover, "CoverActivity, Última hora") { it.startsWith("Flick: ") }
        // No front-list line other than a tab label may appear in the latest-news list, so the tab
        // really changed the content.
        assertTrue(front.none { it in latest && it !in tabs })
    }
}
