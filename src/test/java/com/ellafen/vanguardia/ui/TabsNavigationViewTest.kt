/*
 * Gives the tab bar two tabs and selects the second, then replaces them with a single new tab. It
 * checks that only one child view is left and that the new tab is selected.
 */
package com.ellafen.vanguardia.ui

import androidx.activity.ComponentActivity
import com.ellafen.vanguardia.App
import com.ellafen.vanguardia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's tab bar: tabs given again replace the old ones, and one of the new tabs is selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TabsNavigationViewTest {

    /**
     * Each call returns a new anonymous Tab, so assertSame can tell the replacement apart from
     * earlier tabs with the same text and icon.
     */
    private fun tab() = object : Tab {
        override val text = R.string.tab_home
        override val iconRes = R.drawable.ic_home
    }

    @Test
    fun tabsGivenAgainReplaceTheOldOnes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val bar = TabsNavigationView(activity)
        bar.setTabs(listOf(tab(), tab()))
        bar.selectedIndex = 1

        val home = tab()
        // Index 1 no longer exists after this call: with one tab, the bar must reset the selection
        // to 0.
        bar.setTabs(listOf(home))
        assertEquals(1, bar.childCount)
        assertEquals(0, bar.selectedIndex)
        assertSame(home, bar.getSelectedItem())
    }
}
