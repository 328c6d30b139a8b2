package com.lordetia.mundodeportivo

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.ellafen.stubserver.ContentServer
import com.lordetia.core.settings.FragmentContainerActivity
import com.lordetia.core.activity.cover.CoverV3Activity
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The push settings, opened from the v3 cover's drawer ("Configurar alertas"): the channels of the configuration's
 * `pushNotification`, each with its switch (on for those on by default); a channel switched on or off is
 * subscribed to or left (Firebase topics) and stays so when the screen is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class, Device.TaskStacks::class])
class PushSettingsTest {

    /**
     * The server starts with the test instance and is closed after the test, freeing the fixed
     * port.
     */
    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.close()

    /** The switch on the row of [label]. */
    private fun switchOf(settings: Activity, label: String): Switch =
        find(settings.window.decorView) { it is Switch && ((it.parent as ViewGroup).getChildAt(0) as TextView).text == label } as Switch

    @Test
    fun aChannelSwitchedOnOrOffStaysSo() {
        Device.touch()
        val cover = start(Intent(app, CoverV3Activity::class.java))
        // The drawer entry must start the settings screen. Its intent is kept so the same screen
        // can be opened again.
        choose(cover, "Configurar alertas")
        val intent = next()
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)

        val settings = start(intent)
        // The last channel row is awaited before any switch is read, since the channels come from
        // the configuration.
        awaitShown(settings, "FragmentContainerActivity") { it == "Espanyol" }
        // These are the defaults: "Última hora" starts on and "Barça" off. The clicks below flip
        // both.
        assertTrue(switchOf(settings, "Última hora").isChecked)
        assertFalse(switchOf(settings, "Barça").isChecked)
        switchOf(settings, "Última hora").performClick()
        switchOf(settings, "Barça").performClick()
        // The screen is finished so that the reopened one reads the saved state, not this screen's
        // views.
        settings.finish()

        // The screen is reopened until "Barça" shows on, because the saved choice may land late.
        // Then "Última hora" must show off.
        val again = await { start(intent).takeIf { switchOf(it, "Barça").isChecked } }
        assertFalse(switchOf(again, "Última hora").isChecked)
    }
}
