/*
 * Opens the login screen straight from a sign-in callback without starting any login first, and
 * checks that no token is stored.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.content.Intent
import android.net.Uri
import com.ellafen.vanguardia.App
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in service's callback: its token is taken only by a login that this screen started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginManagementTest {

    @Test
    fun aCallbackThatNoLoginStartedSignsNoOneIn() {
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mundodeportivo.com/perfil/callback?auth-token=token-ana"))
        // setup() takes the activity through create, start and resume, so it has handled the
        // callback intent before the check.
        val activity = Robolectric.buildActivity(LoginManagementActivity::class.java, callback).setup().get()
        assertNull(UserPreferencesManager(activity).authToken)
    }
}
