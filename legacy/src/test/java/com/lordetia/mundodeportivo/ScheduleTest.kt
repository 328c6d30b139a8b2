/*
 * Starts the cover, selects the tab whose TabItem label is "Resultados" and waits for "Liga
 * Endesa" to be shown. It then checks the HTML the results WebView was given for one result row. A
 * click on the "Liga Endesa" text must start a WebBrowserActivity that loads that competition's
 * path on the running server.
 */
package com.lordetia.mundodeportivo

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.R
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.activity.WebBrowserActivity
import com.lordetia.core.model.TabItem
import com.lordetia.mundodeportivo.Device.app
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

/**
 * The cover's results tab: the results page from the content server and the other competitions under it,
 * one of which opens in the web browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class, Device.WebEngine::class])
class ScheduleTest {

    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @Before
    fun touch() = Device.touch()

    @After
    fun stopServer() = server.close()

    @Test
    fun theResultsTabShowsTheResultsAndOpensAnotherCompetition() {
        val cover = start(CoverActivity.from(app)) as AppCompatActivity
        val bar = cover.supportActionBar!!
        // The tab is found by its TabItem tag rather than its position; first throws if no tab
        // carries that label.
        bar.selectTab((0 until bar.tabCount).map { bar.getTabAt(it)!! }.first { (it.tag as TabItem).label == "Resultados" })
        awaitShown(cover, "CoverActivity, Resultados") { it == "Liga Endesa" }
        // The page is loaded as data rather than from a url, so its HTML is read from the last
        // loadDataWithBaseURL call.
        val results = shadowOf(cover.findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL.data
        println("== results page: $results")
        assertTrue("<td>Barça</td><td>3 - 2</td><td>Real Madrid</td>" in results)

        // find yields null when no TextView has exactly this text, and the !! then fails the test.
        find(cover.window.decorView) { it is TextView && it.text == "Liga Endesa" }!!.performClick()
        val browser = start(next())
        assertEquals(WebBrowserActivity::class.java, browser.javaClass)
        awaitShown(browser, "WebBrowserActivity") { it == "Liga Endesa" }
        // The expected url is built from server.address(), so it follows whatever port the server
        // was started on.
        assertEquals(server.address() + "/resultados/baloncesto/acb", shadowOf(browser.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
    }
}
