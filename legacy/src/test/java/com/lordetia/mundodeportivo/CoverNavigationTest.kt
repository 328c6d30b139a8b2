/*
 * Drives the cover's drawer and search box as a user would, against a content server made for each
 * test and closed after it. cover starts the cover and waits for its first headline, and every
 * test begins there. drawerSections reads labels straight from the drawer's adapter, so they come
 * in adapter order whether or not their rows are on screen. The section-order test sets a session,
 * drags the first row of the ordering screen onto the second with drag, finishes both screens and
 * starts a new cover to compare the drawer's order before and after.
 */
package com.lordetia.mundodeportivo

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.ellafen.stubserver.ContentServer
import com.gigya.socialize.android.GSAPI
import com.gigya.socialize.android.GSSession
import com.lordetia.core.R
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.activity.SearchActivity
import com.lordetia.core.activity.SectionOrderActivity
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.find
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * From the cover screen, as a user goes: a section opened from the drawer, a search from the drawer's
 * search box, and the order of the user's sections, which is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class])
class CoverNavigationTest {

    /**
     * A new server per test instance on the fixed default port; stopServer frees the port for the
     * next test.
     */
    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @Before
    fun touch() = Device.touch()

    @After
    fun stopServer() = server.close()

    /**
     * Waiting for the first headline means the cover's first load is on screen before the drawer
     * or the search box is used.
     */
    private fun cover() = start(CoverActivity.from(app)).also { cover ->
        awaitShown(cover, "CoverActivity") { it == "El Barça gana el clásico en el último minuto" }
    }

    /** The drawer's sections, in the order it lists them. */
    private fun drawerSections(cover: android.app.Activity): List<String> {
        // await retries until the drawer's list exists and holds more than 2 entries.
        val menu = await { cover.findViewById<ListView>(R.id.lv_menu)?.takeIf { it.adapter.count > 2 } }
        // getView without a recycled view builds a new row for each position, so rows off screen
        // are read too; a row that is not a TextView fails the cast.
        return (0 until menu.adapter.count).map { (menu.adapter.getView(it, null, menu) as TextView).text.toString() }
    }

    @Test
    fun aSectionOpenedFromTheDrawerShowsItsHeadlines() {
        val cover = cover()
        // The list itself is looked up again, because drawerSections returns only labels.
        val menu = await { cover.findViewById<ListView>(R.id.lv_menu)?.takeIf { it.adapter.count > 2 } }
        val baloncesto = drawerSections(cover).indexOf("Baloncesto")
        // The section is tapped by its adapter position, with the list passed as the clicked view.
        menu.performItemClick(menu, baloncesto, menu.adapter.getItemId(baloncesto))

        awaitShown(cover, "CoverActivity, Baloncesto") { it == "El Barça recibe al Olympiacos con la baja de Laprovittola" }
    }

    @Test
    fun aSearchListsTheMatchingArticlesOrNone() {
        // Each search starts a new cover, types the term, sends an Enter key-down to the box and
        // expects the search screen to be what started.
        fun search(term: String): android.app.Activity {
            val box = cover().findViewById<EditText>(R.id.search_edit)!!
            box.setText(term)
            box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            return start(next()).also { assertEquals(SearchActivity::class.java, it.javaClass) }
        }

        val hits = awaitShown(search("Alonso"), "SearchActivity, Alonso") { it == "Alonso sale tercero en Abu Dabi" }
        // Passes when the second expected article is listed too, or when no text mentions the
        // club, so the cover's articles are not what is shown.
        assertTrue("La vuelta de Alonso, a bordo" in hits || hits.none { "Barça" in it })

        // nothing found: the list shows no article, only its progress view's message
        val none = awaitShown(search("Curling"), "SearchActivity, Curling") { it == "No se han podido cargar los contenidos" }
        // The results of the first search must not remain on the second search's screen.
        assertTrue(none.none { "Alonso" in it })
    }

    @Test
    fun aMovedSectionStaysMovedAfterARestart() {
        GSAPI.getInstance().setSession(GSSession("token", "secret", 0)) // a signed-in user may order sections
        val cover = cover()
        // Read before editing, to be compared with the drawer of a cover started after the change.
        val before = drawerSections(cover)
        // The edit entry is found by its text; the !! fails when it is not in the tree.
        find(cover.window.decorView) { it is TextView && it.text == "Editar secciones" }!!.performClick()
        val order = start(next())
        assertEquals(SectionOrderActivity::class.java, order.javaClass)
        // Waits for at least 2 laid-out rows, since the drag needs a first and a second row.
        val list = await { order.findViewById<ListView>(R.id.lv_sections)?.takeIf { it.childCount > 1 } }
        val moved = list.getChildAt(0).findViewById<TextView>(R.id.tv_section_label)!!.text.toString()
        drag(list, from = list.getChildAt(0), to = list.getChildAt(1))
        // Both screens are finished, so the drawer read next comes from a newly started cover.
        order.finish()
        cover.finish()

        val after = drawerSections(cover())
        println("== drawer before: $before, after moving $moved: $after")
        // The moved section's index must have grown: e.g. 3 before and 4 after passes, while an
        // unchanged index fails.
        assertTrue(after.indexOf(moved) > before.indexOf(moved))
    }

    /** Drags a row by its handle onto another row: the events in screen coordinates, seen from the list. */
    private fun drag(list: ListView, from: View, to: View) {
        val handle = from.findViewById<View>(R.id.drag_handle)!!
        // The touch's x is the middle of the handle on screen; its y comes from the rows' tops
        // within the list.
        val at = IntArray(2).also { handle.getLocationOnScreen(it) }
        val origin = IntArray(2).also { list.getLocationOnScreen(it) }
        // All three events share one down time.
        val now = SystemClock.uptimeMillis()
        // Down at the middle of the source row, then move and up at the middle of the target row;
        // e.g. rows 100 high at tops 0 and 100 give y 50, 150 and 150.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from.top + from.height / 2f,
            MotionEvent.ACTION_MOVE to to.top + to.height / 2f, MotionEvent.ACTION_UP to to.top + to.height / 2f)) {
            val event = MotionEvent.obtain(now, now, action, at[0] + handle.width / 2f, origin[1] + y, 0)
            // Built with screen coordinates, then shifted by the list's screen origin, so the list
            // reads coordinates relative to itself while the raw ones stay on screen.
            event.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
            list.dispatchTouchEvent(event)
        }
        // the time of the drop's animation (which posts itself until its time is over) passes
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // idle runs the work that the clock advance made due, so the drop completes before the
        // test goes on.
        Device.idle()
    }
}
