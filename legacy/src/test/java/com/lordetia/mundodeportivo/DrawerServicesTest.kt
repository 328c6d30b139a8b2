/*
 * Opens two drawer entries from the cover, against a content server made for each test: the top
 * lists, whose tab change must change the articles shown, and the legal notice, which must load
 * its page in the browser screen and close from its close button. fromTheDrawer finds the entry by
 * the label of the adapter's item, not by text on screen, taps it through the list and starts the
 * activity the tap asked for. The WebEngine shadow runs the page-loaded client callbacks on each
 * load before the load is recorded.
 */
package com.lordetia.mundodeportivo

import android.app.Activity
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.R
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.activity.TopListsActivity
import com.lordetia.core.activity.WebBrowserActivity
import com.lordetia.core.model.NavigationMenuItem
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.find
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drawer's other entries: the most read, shared and commented articles, and a page in the web browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class, Device.WebEngine::class])
class DrawerServicesTest {

    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @Before
    fun touch() = Device.touch()

    @After
    fun stopServer() = server.close()

    /** Opens the drawer's entry [label] from the cover, and the screen it starts. */
    private fun fromTheDrawer(label: String): Activity {
        val cover = start(CoverActivity.from(app))
        // await retries until the menu list exists and holds more than 2 entries.
        val menu = await { cover.findViewById<ListView>(R.id.lv_menu)?.takeIf { it.adapter.count > 2 } }
        // first throws when no item has this label, and an item that is not a NavigationMenuItem
        // fails the cast.
        val entry = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as NavigationMenuItem).label == label }
        menu.performItemClick(menu, entry, menu.adapter.getItemId(entry))
        return start(next())
    }

    @Test
    fun theTopListsShowTheMostReadSharedAndCommented() {
        val top = fromTheDrawer("Lo más")
        assertEquals(TopListsActivity::class.java, top.javaClass)
        val viewed = awaitShown(top, "TopListsActivity, Lo más visto") { it == "El Barça gana el clásico en el último minuto" }
        find(top.window.decorView) { it is TextView && it.text == "Lo más comentado" }!!.performClick()
        val commented = awaitShown(top, "TopListsActivity, Lo más comentado") { it == "Laporta anuncia la vuelta al Camp Nou en febrero" }
        // The most-viewed tab lists the cover's top article and the most-commented tab must not,
        // which shows that the tab change replaced the list.
        assertTrue("El Barça gana el clásico en el último minuto" in viewed && "El Barça gana el clásico en el último minuto" !in commented)
    }

    @Test
    fun theLegalNoticeOpensInTheWebBrowserUntilClosed() {
        val browser = fromTheDrawer("Aviso legal")
        assertEquals(WebBrowserActivity::class.java, browser.javaClass)
        awaitShown(browser, "WebBrowserActivity") { it == "Aviso legal" }
        // The loaded address is read from the web view's shadow, which records the last URL it was
        // given.
        assertEquals("https://www.mundodeportivo.com/aviso-legal", shadowOf(browser.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        find(browser.window.decorView) { it.id == R.id.iv_action_close }!!.performClick()
        // The close button finishes the activity, which is checked right after the click.
        assertTrue(browser.isFinishing)
    }
}
