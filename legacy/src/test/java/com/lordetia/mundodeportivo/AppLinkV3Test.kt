/*
 * Drives the v3 screens under Robolectric as a user would, starting from view intents for site
 * links. Each step hands the intent given by next() to start() and checks the class of the
 * activity it gets. awaitShown waits for a given text on screen. A content server is started from
 * a content folder for each test instance and closed after each test. A shared deep-link path
 * checks dispatch, the web page load and the splash hand-off. The tests then cover the first-run
 * walkthrough and the cover's tabs and drawer, the direct second run, a layouts-API link, a drawer
 * section shown in the home tab, and the web version's text size kept across pages.
 */
package com.lordetia.mundodeportivo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ellafen.stubserver.ContentServer
import com.google.android.material.tabs.TabLayout
import com.lordetia.core.R
import com.lordetia.core.activity.MultiWebActivity
import com.lordetia.core.activity.NewsListActivity
import com.lordetia.core.activity.base.SplashActivity
import com.lordetia.core.activity.cover.CoverV3Activity
import com.lordetia.core.activity.walkthrough.WalkthroughActivity
import com.lordetia.core.deeplink.DeeplinkDispatcher
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.choose
import com.lordetia.mundodeportivo.Device.find
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.show
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The newer (v3) screens, reached as the app reaches them: a link to the site opened on the device goes to
 * [DeeplinkDispatcher], which opens the page over [SplashActivity]; on the first run the splash goes to
 * the walkthrough (welcome, what's new, notifications), then to the v3 cover with its tabs, the server's
 * layouts in their lists and the drawer's sections; a second link goes from the splash straight to the cover.
 * The drawer's sections show in the cover's home tab, its web version in the carousel, with its toolbar's text size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class, Device.TaskStacks::class])
class AppLinkV3Test {

    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.close()

    private val link = Uri.parse("https://www.mundodeportivo.com/futbol/fc-barcelona/20241027/1002001/barca-gana-clasico-ultimo-minuto.html")

    /** Opens [link] as the device does, with the activity its filters choose. */
    private fun dispatch(link: Uri) {
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() throws unless exactly one activity answers the link. It must be the dispatcher.
        val handler = app.packageManager.queryIntentActivities(view, 0).single().activityInfo.name
        assertEquals(DeeplinkDispatcher::class.java.name, handler)
        // The intent gets an explicit class, and setup() takes the dispatcher through its
        // create-to-resume lifecycle.
        Robolectric.buildActivity(DeeplinkDispatcher::class.java, view.setClassName(app, handler)).setup()
    }

    /** The web view that [page] shows, once it has loaded its page. */
    private fun webOf(page: Activity): WebView =
        await { (find(page.window.decorView) { it is WebView } as WebView?)?.takeIf { shadowOf(it).lastLoadedUrl != null } }

    /** Opens the link, and starts the page it opens; gives the splash's intent. */
    private fun openLink(): Intent {
        dispatch(link)
        val page = start(next())
        assertEquals(MultiWebActivity::class.java, page.javaClass)
        val loaded = shadowOf(webOf(page)).lastLoadedUrl
        println("== MultiWebActivity: loads $loaded")
        // Only the part before any query must equal the link.
        assertEquals(link.toString(), loaded.substringBefore('?'))
        // The intent after the web page must target the splash. It is returned for the caller to
        // start.
        return next().also { assertEquals(SplashActivity::class.java.name, it.component!!.className) }
    }

    private fun click(activity: Activity, matches: (View) -> Boolean) {
        // !! fails the test when no view matches.
        find(activity.window.decorView, matches)!!.performClick()
        Device.idle()
    }

    @Test
    fun anAppLinkOpensTheWalkthroughOnceThenTheCover() {
        Device.touch()
        show(start(openLink()))
        val walkthrough = start(next())
        assertEquals(WalkthroughActivity::class.java, walkthrough.javaClass)
        show(walkthrough)
        click(walkthrough) { it is TextView && it.text == "Ahora no" }
        awaitShown(walkthrough, "WalkthroughActivity, novedades") { it == "Portada" }
        click(walkthrough) { it.contentDescription == "Siguiente" }
        awaitShown(walkthrough, "WalkthroughActivity, notificaciones") { it == "Notificaciones" }
        click(walkthrough) { it.contentDescription == "Siguiente" }

        val cover = start(next())
        assertEquals(CoverV3Activity::class.java, cover.javaClass)
        val tabs = find(cover.window.decorView) { it is TabLayout } as TabLayout
        awaitShown(cover, "CoverV3Activity") { it == "El Barça gana el clásico en el último minuto" }
        // Tabs are chosen by position: index 1 and then index 3, each checked by a headline it
        // must show.
        tabs.getTabAt(1)!!.select()
        awaitShown(cover, "CoverV3Activity, Última hora") { it == "Pedri, baja para el partido de Copa" }
        tabs.getTabAt(3)!!.select()
        awaitShown(cover, "CoverV3Activity, Directos") { it == "Barça - Olympiacos" }
        (find(cover.window.decorView) { it is DrawerLayout } as DrawerLayout).openDrawer(GravityCompat.START)
        // The comparison ignores case, so a section name shown in capitals still matches.
        awaitShown(cover, "CoverV3Activity, menú") { it.equals("Baloncesto", ignoreCase = true) }

        val splash = start(openLink())
        // On the second run the splash finishes itself, and its next intent opens the cover
        // directly.
        assertTrue(splash.isFinishing)
        val again = start(next())
        assertEquals(CoverV3Activity::class.java, again.javaClass)
        awaitShown(again, "CoverV3Activity, second run") { it == "El Barça gana el clásico en el último minuto" }
    }

    @Test
    fun aLinkToAPageOfTheLayoutsApiOpensItsNewsList() {
        dispatch(Uri.parse("https://www.mundodeportivo.com/apps/v3/page/latest"))
        val list = start(next())
        assertEquals(NewsListActivity::class.java, list.javaClass)
        awaitShown(list, "NewsListActivity") { it == "Pedri, baja para el partido de Copa" }
        // After the news list, the next intent still targets the splash.
        assertEquals(SplashActivity::class.java.name, next().component!!.className)
    }

    private fun cover() = start(Intent(app, CoverV3Activity::class.java)).also { cover ->
        awaitShown(cover, "CoverV3Activity") { it == "El Barça gana el clásico en el último minuto" }
    }

    @Test
    fun aSectionChosenInTheDrawerShowsInTheHomeTabUntilTheTabIsPressedAgain() {
        Device.touch()
        val cover = cover()
        choose(cover, "Fútbol")
        val section = awaitShown(cover, "CoverV3Activity, Fútbol") { it == "Raphinha, el mejor del clásico según la afición" }
        // The section's list replaces the home content rather than being added to it.
        assertTrue(section.none { it == "El Barça gana el clásico en el último minuto" })

        (find(cover.window.decorView) { it is TabLayout } as TabLayout).getTabAt(0)!!.select()
        val home = awaitShown(cover, "CoverV3Activity, Portada again") { it == "El Barça gana el clásico en el último minuto" }
        assertTrue(home.none { it == "Raphinha, el mejor del clásico según la afición" })
    }

    @Test
    fun theWebVersionOpensInTheCarouselWhoseTextSizeIsKept() {
        Device.touch()
        choose(cover(), "Versión web")
        val web = start(next())
        assertEquals(MultiWebActivity::class.java, web.javaClass)
        val page = webOf(web)
        println("== MultiWebActivity, versión web: loads ${shadowOf(page).lastLoadedUrl}")
        // The loaded URL must start with the production content prefix string.
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(app.getString(R.string.ws_content_prefix_prod)))

        // The text-size button is found by the drawable resource it was created from.
        find(web.window.decorView) { it is ImageView && shadowOf(it.drawable).createdFromResId == R.drawable.ic_text_zoom }!!.performClick()
        // The wait lasts until the dialog's seek bar has a width, since touch coordinates below
        // depend on it.
        val bar = await { ShadowDialog.getLatestDialog()?.findViewById<SeekBar>(R.id.txt_seekbar)?.takeIf { it.width > 0 } }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down then an up at the bar's right edge, halfway down, is a tap that moves it
            // towards its maximum.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.width - 1f, bar.height / 2f, 0))
        }
        Device.idle()
        val zoom = page.settings.textZoom
        // The zoom must have moved away from 100.
        assertNotEquals(100, zoom)

        val next = start(MultiWebActivity.getCallingIntent(app, link.toString(), 1))
        // A new carousel page must open with the zoom chosen on the previous one.
        assertEquals(zoom, webOf(next).settings.textZoom)
    }
}
