/*
 * Reads a WhatsNew from JSON with the app's default mapper and checks it against a
 * SharedPreferencesManager on the Robolectric application. Its version counts as new until
 * setWhatsNewVersion stores it, and versions compare by their numbers.
 */
package com.ellafen.vanguardia.feature.walkthrough.domain

import com.ellafen.common.networking.ConvertersModule
import com.ellafen.common.versioning.Version
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhatsNewVersionTest {

    @Test
    fun whatsNewIsNewUntilItsVersionIsStoredAndVersionsCompareByNumber() {
        val prefs = SharedPreferencesManager(RuntimeEnvironment.getApplication())
        val mapper = ConvertersModule.provideDefaultMapper(emptyMap())
        val whatsNew = mapper.readValue(
            """{"version": "5.1.0", "title": "Novedades", "subtitle": null, "items": []}""",
            WhatsNew::class.java
        )

        // A fresh preferences store holds a version lower than 5.1.0.
        assertTrue(prefs.whatsNewVersion < whatsNew.version)
        prefs.setWhatsNewVersion(whatsNew.version)
        assertFalse(prefs.whatsNewVersion < whatsNew.version)
        // The second parts compare as the numbers 1 and 10, so 5.1.0 is lower than 5.10.
        assertTrue(prefs.whatsNewVersion.isLower(Version("5.10")))
    }
}
