/*
 * Opens the cover, waits for its drawer list to fill and clicks the row labelled "Radio MD". The
 * intent that follows must start a RadioActivity showing "Directo MD". A click on audio_player
 * must then start a shadow media player on the stream url and post a notification carrying that
 * same text. A second click must end the player and leave no notification. Device.touch runs
 * before each test, and the content server is closed after it.
 */
package com.lordetia.mundodeportivo

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ListView
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.R
import com.lordetia.core.activity.CoverActivity
import com.lordetia.core.activity.RadioActivity
import com.lordetia.core.model.NavigationMenuItem
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.awaitShown
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer.State

/**
 * The radio, opened from the drawer's services: its page from the content server, and its button, which plays
 * the radio's stream on the device's media player (with its notification) until it is pressed again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class])
class RadioTest {

    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @Before
    fun touch() = Device.touch()

    @After
    fun stopServer() = server.close()

    @Test
    fun theRadioPlaysItsStreamUntilStopped() {
        val cover = start(CoverActivity.from(app))
        // The list counts as ready only once its adapter holds more than two rows; until then the
        // lambda yields null.
        val menu = await { cover.findViewById<ListView>(R.id.lv_menu)?.takeIf { it.adapter.count > 2 } }
        // first throws, failing the test, if no row's NavigationMenuItem has the label "Radio MD".
        val radio = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as NavigationMenuItem).label == "Radio MD" }
        menu.performItemClick(menu, radio, menu.adapter.getItemId(radio))
        val page = start(next())
        assertEquals(RadioActivity::class.java, page.javaClass)
        awaitShown(page, "RadioActivity") { it == "Directo MD" }

        val button = page.findViewById<View>(R.id.audio_player)!!
        button.performClick()
        // Only the first player in Device.players is checked, and it counts only once its state is
        // STARTED.
        val player = await { Device.players.firstOrNull()?.takeIf { it.state == State.STARTED } }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = await { notifications.allNotifications.firstOrNull() }
        println("== playing ${player.sourceUri}, notification: ${shown.extras.getString(Notification.EXTRA_TEXT)}")
        assertEquals(Uri.parse("http://streaming.mundodeportivo.com/radiomd.mp3"), player.sourceUri)
        assertEquals("Directo MD", shown.extras.getString(Notification.EXTRA_TEXT))

        button.performClick()
        // The second click must move that same player to END, and the notification count is
        // checked only after that.
        await { player.state.takeIf { it == State.END } }
        assertEquals(0, notifications.allNotifications.size)
    }
}
