/*
 * Checks that the mapper from ConvertersModule.provideDefaultMapper, built with an empty map,
 * reads a config JSON into Config: nested menu arrays become rows of sections, a field Config
 * lacks is skipped, and absent fields get defaults.
 */
package com.ellafen.common.networking

import com.ellafen.common.networking.api.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConvertersModuleTest {

    @Test
    fun configJsonIsReadIntoTheMenuSectionsIgnoringUnknownFields() {
        val mapper = ConvertersModule.provideDefaultMapper(emptyMap())
        // menu is an array of arrays: the first row holds one featured entry with one subsection,
        // and the second holds an entry with only id and title.
        val json = """
            {"htmlWrapper": "<html>{{content}}</html>", "searcherUrl": "https://example.org/buscar",
             "unknownField": 1,
             "menu": [[{"id": "futbol", "title": "Fútbol", "url": "/futbol", "featured": true,
                        "subsections": [{"id": "barca", "title": "Barça"}]}],
                      [{"id": "motor", "title": "Motor"}]]}
        """.trimIndent()

        // readValue would throw here if the mapper rejected unknownField, so reaching the asserts
        // already shows it is skipped.
        val config = mapper.readValue(json, Config::class.java)

        // The size counts the two outer rows, not the sections.
        assertEquals(2, config.menu.size)
        val futbol = config.menu[0][0]
        assertEquals("Fútbol", futbol.title)
        assertTrue(futbol.featured)
        assertEquals("barca", futbol.subsections.single().id)
        // The motor entry has no iconUrl in the JSON, so the empty string is the default filled in
        // for a missing value.
        assertEquals("", config.menu[1][0].iconUrl)
    }
}
