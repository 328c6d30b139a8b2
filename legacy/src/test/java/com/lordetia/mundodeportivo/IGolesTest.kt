/*
 * Follows the goal-alert path in one test, against a content server made for the test. The
 * launcher splash runs first, then a cover is started directly, and each later screen is the
 * activity the previous tap asked for, started with next and start and checked by class. tap
 * climbs from a label to the clickable view or list row that takes the tap. follow taps a laid-out
 * row and waits for that row's switch to reach the wanted state. The followed list is compared
 * whole, so its headers and order matter.
 */
package com.lordetia.mundodeportivo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.R
import com.lordetia.core.activity.IGolesCompetitionActivity
import com.lordetia.core.activity.IGolesMatchesListActivity
import com.lordetia.core.activity.IGolesSubscriptionActivity
import com.lordetia.core.activity.IGolesTabActivity
import com.lordetia.core.activity.cover.CoverV3Activity
import com.lordetia.core.settings.FragmentContainerActivity
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.choose
import com.lordetia.mundodeportivo.Device.find
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * iGoles, the goal alerts, on a device that the splash registered with the push server, opened from the
 * v3 push settings (the drawer's "Configurar alertas"): a competition's teams and rounds, a round's matches,
 * following a team and a match, and the list of what is followed, where a team is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class])
class IGolesTest {

    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.close()

    /** Taps what shows [text]: the button or the list row that holds it. */
    private fun tap(activity: Activity, text: String) {
        // The text must match exactly; the !! fails when the label is nowhere in the tree.
        var view = find(activity.window.decorView) { it is TextView && it.text == text }!!
        // Stops at the first clickable view or at a row sitting directly in a ListView.
        while (!view.isClickable && view.parent !is ListView) view = view.parent as View
        val list = view.parent as? ListView
        // A list row is tapped through the list with its position and id; anything else clicks
        // itself.
        if (list == null) view.performClick()
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.adapter.getItemId(it)) }
    }

    /** Taps the row that shows [text] in [list], and waits until its box shows [followed]. */
    private fun follow(list: ListView, text: String, followed: Boolean) {
        // Only rows currently laid out are searched, and first throws when none of them holds the
        // text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { find(it) { v -> v is TextView && v.text == text } != null }
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.adapter.getItemId(position))
        // Polls the switch of that same row object until it reaches the wanted state; await fails
        // if it never does.
        await { row.findViewById<CompoundButton>(R.id.switch_team_suscribe)!!.takeIf { it.isChecked == followed } }
    }

    @Test
    fun aTeamAndAMatchFollowedAreListedUntilLeft() {
        // Touch mode is set here because this class has no method run before each test.
        Device.touch()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MDSplashActivity::class.java)
        // The splash is built from a launcher intent, as the system starts an app.
        Robolectric.buildActivity(MDSplashActivity::class.java, launcher).setup()
        next() // the cover: the splash has registered the device

        // The cover is started directly as CoverV3Activity rather than from the intent the splash
        // asked for.
        val cover = start(Intent(app, CoverV3Activity::class.java))
        choose(cover, "Configurar alertas")
        val settings = start(next())
        assertEquals(FragmentContainerActivity::class.java, settings.javaClass)
        awaitShown(settings, "FragmentContainerActivity") { it == "Alertas de goles" }
        tap(settings, "Alertas de goles")
        val competitions = start(next())
        assertEquals(IGolesCompetitionActivity::class.java, competitions.javaClass)
        awaitShown(competitions, "IGolesCompetitionActivity") { it == "LaLiga EA Sports" }
        tap(competitions, "LaLiga EA Sports")
        val tabs = start(next())
        assertEquals(IGolesTabActivity::class.java, tabs.javaClass)
        awaitShown(tabs, "IGolesTabActivity, Equipos") { it == "Barça" }
        // The first shown ListView is the teams tab, and the team is followed there.
        follow(find(tabs.window.decorView) { it is ListView && it.isShown } as ListView, "Barça", true)

        tap(tabs, "Jornadas")
        awaitShown(tabs, "IGolesTabActivity, Jornadas") { it == "Jornada 16" }
        tap(tabs, "Jornada 16")
        val matches = start(next())
        assertEquals(IGolesMatchesListActivity::class.java, matches.javaClass)
        awaitShown(matches, "IGolesMatchesListActivity, Jornada 16") { it == "Real Madrid" }
        follow(matches.findViewById(R.id.igoles_list)!!, "Celta", true)

        // The subscribe item is clicked through the shadow, which runs the activity's menu
        // handling.
        shadowOf(matches).clickMenuItem(R.id.action_subscribe)
        val followed = start(next())
        assertEquals(IGolesSubscriptionActivity::class.java, followed.javaClass)
        val shown = awaitShown(followed, "IGolesSubscriptionActivity") { it == "Barça" }
        // The screen's texts in tree order: a teams header with the followed team, then a matches
        // header with the match's time and its two teams.
        assertEquals(listOf("Equipos", "Barça", "Partidos", "15/12 16:15", "Celta", "Espanyol"), shown)
        // The team is left from this list, and the test waits until its switch turns off.
        follow(followed.findViewById<ExpandableListView>(R.id.igoles_list)!!, "Barça", false)
    }
}
