/*
 * Drives the article detail screen the way a reader would, against a content server that JUnit
 * creates anew for each test instance and that is closed after each test. Each test starts with
 * open, which starts the cover, waits for its front list, taps a headline and starts the activity
 * the tap asked for. page, body, swipe and reveal then work on whichever pager page is on screen.
 * Device's await and awaitShown poll until the app has produced what is checked, and fail once
 * their wait runs out.
 */
package com.lordetia.mundodeportivo

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.viewpager.widget.ViewPager
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.R
import com.lordetia.core.activity.CommentListActivity
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.activity.DetailActivity
import com.lordetia.core.activity.FullScreenGalleryViewActivity
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.find
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.show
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
 * An article opened from the cover's front list, as a reader goes: its body from the content server and
 * the next article a swipe away, sharing it, its comments, and its photo gallery on the whole screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class])
class ArticleDetailTest {

    /**
     * Built per test because JUnit makes a new instance for each test method; every test binds the
     * same default port, so stopServer must close it before the next one starts.
     */
    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    /**
     * Touch mode is set before each test so views behave as under a finger rather than under focus
     * navigation.
     */
    @Before
    fun touch() = Device.touch()

    @After
    fun stopServer() = server.close()

    /** Taps the article of this title in the cover's front list, which opens its detail. */
    private fun open(title: String): Activity {
        // Waiting for this headline means the list rows exist before the tree is searched for the
        // title.
        val cover = start(CoverActivity.from(app))
        awaitShown(cover, "CoverActivity") { it == "El Barça gana el clásico en el último minuto" }
        // find walks the tree depth first and does not check visibility; the !! fails the test
        // when no text equals the title.
        var v = find(cover.window.decorView) { it is TextView && it.text.toString() == title }!!
        // Climbs from the text to the view that takes the tap: the first ancestor with its own
        // click listener, or the row that sits directly in a ListView, whichever comes first.
        while (!v.hasOnClickListeners() && v.parent !is ListView) v = v.parent as View
        val list = v.parent
        // A list row is tapped through the list with its adapter position and item id, so the
        // list's item listener runs as for a real tap; any other view just clicks.
        if (list is ListView) list.getPositionForView(v).let { list.performItemClick(v, it, list.adapter.getItemId(it)) }
        else v.performClick()
        // The tap only requests the screen: next polls for the started intent, start creates and
        // resumes it, and the assertion checks that the app chose the detail activity.
        return start(next()).also { assertEquals(DetailActivity::class.java, it.javaClass) }
    }

    /**
     * True only when the view and its ancestors are visible and part of it lies inside the window;
     * a pager's neighbour page is shown but has no visible rect.
     */
    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** The page of the article on screen. */
    private fun page(detail: Activity): View {
        val pager = detail.findViewById<ViewPager>(R.id.pager)!!
        // The pager lays pages side by side, so the page on screen is the child whose left edge
        // equals the pager's scroll; await retries while no child lines up.
        return await { (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.scrollX } }
    }

    /** The body of the article on screen, once it came. */
    private fun body(detail: Activity): String =
        await { shadowOf(page(detail).findViewById<WebView>(R.id.wv_content)!!).lastLoadDataWithBaseURL?.data }

    /** Swipes to the next article: the pager goes where a swipe takes it. */
    private fun swipe(detail: Activity) = detail.findViewById<ViewPager>(R.id.pager)!!.run { setCurrentItem(currentItem + 1, false) }

    /** Scrolls the article down to this view of it. */
    private fun reveal(v: View): View {
        var top = 0
        var child = v
        // Adds the top of the view and of each ancestor below the ScrollView's direct child,
        // giving its y in the scrolled content; e.g. a view at top 40 in a block at top 900
        // scrolls to 940.
        while (child.parent !is ScrollView) { top += child.top; child = child.parent as View }
        (child.parent as View).scrollTo(0, top)
        // The same view is returned so a call can go straight on to a click.
        return v
    }

    @Test
    fun anArticleOpenedFromTheListShowsTheServersBodyAndTheNextOneASwipeAway() {
        val detail = open("El Barça gana el clásico en el último minuto")
        // The check reads the HTML handed to the web view, not text on screen, and show prints the
        // screen once that body exists.
        val body = body(detail)
        show(detail)
        assertTrue(body, "con un gol de Lewandowski en el minuto 93" in body)

        swipe(detail)
        // Waiting for the next headline first makes page pick the new page, so body reads its HTML
        // rather than the first article's.
        awaitShown(detail, "DetailActivity, swiped") { it == "Lamine Yamal renueva hasta 2031" }
        assertTrue("hasta el 30 de junio de 2031" in body(detail))
    }

    @Test
    fun shareSendsTheArticlesAddress() {
        val detail = open("El Barça gana el clásico en el último minuto")
        // Waits until the article's body is loaded before the menu is built.
        body(detail)
        // The activity fills a MenuBuilder itself, so its items can be found and selected without
        // an action bar.
        val menu = MenuBuilder(detail).also { detail.onCreateOptionsMenu(it) }
        val share = menu.findItem(R.id.action_share).subMenu!!
        // The share submenu's entries are printed so a failing run shows what was offered.
        println("== DetailActivity, share: " + (0 until share.size()).joinToString(" | ") { "${share.getItem(it).title}" })
        detail.onOptionsItemSelected(share.findItem(R.id.more_options_provider))

        // The started intent carries the send inside EXTRA_INTENT, as a chooser does.
        val send = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        println("== sent: ${send.getStringExtra(Intent.EXTRA_TEXT)}")
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text is the title, a space and the article's address on the content server, so it
        // follows whatever address the server took.
        assertEquals("El Barça gana el clásico en el último minuto ${server.address()}/futbol/portada-1.html",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theCommentsOfAThreadAreListedAndAnArticleWithoutOneHasNone() {
        val detail = open("El Barça gana el clásico en el último minuto")
        body(detail)
        // The show-more link is awaited until it is shown, then scrolled into view, because
        // awaitShown only collects texts that have a visible rect.
        val more = reveal(await { page(detail).findViewById<View>(R.id.comments_show_more)?.takeIf { it.isShown } })
        awaitShown(detail, "DetailActivity, comments") { it == "Ver todos los comentarios" }
        more.performClick()
        val comments = start(next())
        assertEquals(CommentListActivity::class.java, comments.javaClass)
        val list = find(comments.window.decorView) { it is ListView } as ListView
        val first = awaitShown(comments, "CommentListActivity") { it.trim() == "¡Qué final! Lewandowski siempre aparece cuando hace falta." }
        // Selecting the last position scrolls the list, so the rows laid out before and after this
        // together cover the first and last comments.
        list.setSelection(list.count - 1)
        val last = awaitShown(comments, "CommentListActivity, scrolled") { it.trim() == "Cuatro puntos de ventaja. A seguir así." }
        assertTrue((first + last).none { "retirado por el moderador" in it })
        // At least one first-screen text is a relative time: HACE, a number, then MIN, HORA or DÍA
        // with an optional S, e.g. HACE 5 MINS or HACE 1 HORA.
        assertTrue(first.any { Regex("HACE \\d+ (MIN|HORA|DÍA)S?").matches(it) })

        swipe(detail)
        body(detail)
        // After the swipe the next article's comments preview is scrolled into view and must show
        // the empty-thread message.
        reveal(await { page(detail).findViewById<View>(R.id.view_comments_preview)?.takeIf { it.isShown } })
        awaitShown(detail, "DetailActivity, swiped") { it == "Todavía no hay comentarios" }
    }

    @Test
    fun theGalleryPagesThroughItsPhotos() {
        val detail = open("Las mejores imágenes del clásico")
        awaitShown(detail, "DetailActivity") { it.startsWith("La afición llena Montjuïc antes del partido") }
        // Searching from the page on screen finds the photo strip, since the outer pager is the
        // page's ancestor and is not searched.
        val photos = find(page(detail)) { it is ViewPager } as ViewPager
        photos.setCurrentItem(1, false)
        awaitShown(detail, "DetailActivity, second photo") { it.startsWith("Raphinha celebra el primer gol") }
        // Only the picture inside the window is tapped; neighbour pages of the strip hold pictures
        // with the same id.
        await { find(photos) { it.id == R.id.iv_gg_pg_picture && onScreen(it) } }.performClick()

        val gallery = start(next())
        assertEquals(FullScreenGalleryViewActivity::class.java, gallery.javaClass)
        show(gallery)
        val pager = gallery.findViewById<ViewPager>(R.id.pager)!!
        // The gallery opens at the tapped photo, index 1, and holds 5 photos.
        assertEquals(1, pager.currentItem)
        assertEquals(5, pager.adapter!!.count)
        // Each photo is paged to in turn without animation, and the loop waits until an on-screen
        // image is in matrix scale.
        for (i in 0 until pager.adapter!!.count) {
            pager.setCurrentItem(i, false)
            // the photo came from the server and can be zoomed
            await { find(pager) { it is ImageView && onScreen(it) && it.scaleType == ImageView.ScaleType.MATRIX } }
        }
        println("== FullScreenGalleryViewActivity: paged through ${pager.adapter!!.count} photos")
    }
}
