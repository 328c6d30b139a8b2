package com.lordetia.mundodeportivo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ellafen.stubserver.ContentServer
import com.inqbarna.godosession.GodoSession
import com.lordetia.core.BaseApplication
import com.lordetia.core.activity.LoginManagementActivity
import com.lordetia.core.activity.base.SplashActivity
import com.lordetia.core.signwall.MenuLoginWebRepo
import com.lordetia.mundodeportivo.Device.app
import com.lordetia.mundodeportivo.Device.await
import com.lordetia.mundodeportivo.Device.find
import com.lordetia.mundodeportivo.Device.next
import com.lordetia.mundodeportivo.Device.start
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-in from the walkthrough's welcome page: [LoginManagementActivity] opens the sign-in page in a custom tab;
 * the sign-in service's callback, a site link with the session's token opened on the device, comes back to it;
 * the session keeps the token and the user's data is asked for with it: a token the service knows gives the
 * signed-in user and the walkthrough goes on, one it doesn't know closes the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class, shadows = [Device.GooglePlayServices::class, Device.TaskStacks::class])
class LoginTest {

    private val server = ContentServer().loadFolder(Paths.get("../" + ContentServer.DEFAULT_CONTENT)).start(ContentServer.DEFAULT_PORT)
        .registerUser("token-ana", """{"uid": "ana-1", "email": "ana@example.org"}""")

    /** The session lives in the process, as the app's does: the next test's app starts signed out. */
    @After
    fun signOutAndStopServer() {
        GodoSession.closeSessionRx().blockingGet()
        server.close()
    }

    /** Logs in from the walkthrough, the sign-in service calling back with [token]; gives the walkthrough. */
    private fun logIn(token: String): Activity {
        Device.touch()
        start(Intent(app, SplashActivity::class.java))
        val walkthrough = start(next())
        find(walkthrough.window.decorView) { it is TextView && it.text == "Ya tengo cuenta" }!!.performClick()
        val login = next()
        val controller = Robolectric.buildActivity(LoginManagementActivity::class.java, login).setup()
        assertEquals(server.address() + "/perfil/login", next().dataString)

        val callback = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mundodeportivo.com/perfil/callback?auth-token=$token"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.queryIntentActivities(callback, 0).single().activityInfo.name
        assertEquals(LoginManagementActivity::class.java.name, handler)
        controller.newIntent(callback)
        assertTrue(controller.get().isFinishing)
        shadowOf(walkthrough).receiveResult(login, shadowOf(controller.get()).resultCode, null)
        return walkthrough
    }

    @Test
    fun aTokenTheServiceKnowsSignsTheUserIn() {
        val walkthrough = logIn("token-ana")
        val repo = MenuLoginWebRepo(app)
        assertEquals("ana-1", await { BaseApplication.globals(app).userPreferences.user?.uid })
        assertTrue(repo.isLoggedIn())
        assertEquals("token-ana", repo.getToken())
        val pages = find(walkthrough.window.decorView) { it is ViewPager2 } as ViewPager2
        assertEquals(1, await { pages.currentItem.takeIf { it > 0 } })
    }

    @Test
    fun aCallbackThatNoLoginStartedSignsNoOneIn() {
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mundodeportivo.com/perfil/callback?auth-token=token-ana"))
        val controller = Robolectric.buildActivity(LoginManagementActivity::class.java, callback).setup()
        assertTrue(controller.get().isFinishing)
        assertFalse(MenuLoginWebRepo(app).isLoggedIn())
    }

    @Test
    fun anUnknownTokenClosesTheSession() {
        logIn("token-desconocido")
        val repo = MenuLoginWebRepo(app)
        await { true.takeUnless { repo.isLoggedIn() } }
        assertFalse(repo.isLoggedIn())
        assertNull(BaseApplication.globals(app).userPreferences.user)
    }
}
