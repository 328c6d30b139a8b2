/*
 * Builds one RemoteMessage and hands it straight to a freshly created listener service. It then
 * reads back the one notification the shadow NotificationManager holds and fires that
 * notification's content intent. Each intent that follows is started in turn until a
 * MultiWebActivity appears, and that activity's WebView must load the message's url.
 */
package com.lordetia.mundodeportivo

import android.app.NotificationManager
import android.webkit.WebView
import com.ellafen.stubserver.ContentServer
import com.google.firebase.messaging.RemoteMessage
import com.lordetia.core.GodoFCMServiceListener
import com.lordetia.core.GodoNotifications
import com.lordetia.core.activity.MultiWebActivity
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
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
 * A push message delivered to [GodoFCMServiceListener], as the device delivers it, posts its notification on the
 * channel [GodoNotifications] gives; its tap opens the article's link, which the app's VIEW filter takes to
 * [MultiWebActivity].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class, Device.TaskStacks::class])
class PushTest {

    /**
     * Serves the content folder beside the project on the default port; each test instance opens
     * it, and stopServer closes it after the test.
     */
    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.close()

    private val link = "https://www.mundodeportivo.com/futbol/fc-barcelona/20241027/1002001/barca-gana-clasico-ultimo-minuto.html"

    @Test
    fun aPushMessageBecomesANotificationThatOpensItsArticle() {
        Device.touch()
        // The data map carries the article link under "url", and the notification's title is the
        // text later expected as the content title.
        val message = RemoteMessage("/topics/ultima-hora", "0:1730000000", mapOf("url" to link),
            RemoteMessage.Notification("El Barça gana el clásico en el último minuto", "Un gol en el descuento decide el partido"))
        Robolectric.buildService(GodoFCMServiceListener::class.java).create().get().onMessageReceived(message)

        // single() fails the test if the service posted no notification or more than one.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val shown = shadowOf(posted)
        println("== notification (${posted.channelId}): ${shown.contentTitle} | ${shown.contentText}")
        // The expected channel is whatever GodoNotifications.getProperChannelId returns for a null
        // second argument.
        assertEquals(GodoNotifications.getProperChannelId(app, null), posted.channelId)
        assertEquals("El Barça gana el clásico en el último minuto", shown.contentTitle)

        posted.contentIntent.send()
        val view = next()
        // The handler's class is taken from the single activity the package manager matches for
        // this intent; zero or several matches fail the test.
        val handler = app.packageManager.queryIntentActivities(view, 0).single().activityInfo.name
        var screen = start(view.setClassName(app, handler))
        // The first screen may pass on to others, so each next intent is started until one is a
        // MultiWebActivity.
        while (screen !is MultiWebActivity) screen = start(next())
        val web = await { find(screen.window.decorView) { it is WebView } as WebView? }
        val loaded = await { shadowOf(web).lastLoadedUrl }
        println("== MultiWebActivity: loads $loaded")
        // Only the part before '?' is compared, so query parameters added when loading do not
        // matter.
        assertEquals(link, loaded.substringBefore('?'))
    }
}
