/*
 * Inflates the menu settings layout under Robolectric and gives it a MenuSettingsViewModel whose
 * callbacks write into local variables. It checks the first child's text, then clicks the root's
 * first three children in order and checks that each click reaches its callback.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.FragmentMenuSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuSettingsScreenTest {

    @Test
    fun menuSettingsScreenIsBoundThroughTheMapperAndItsButtonsReachTheViewModel() {
        val context: Context = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<FragmentMenuSettingsBinding>(
            LayoutInflater.from(context), R.layout.fragment_menu_settings, null, false
        )
        // Null until a callback runs, so the first assert can tell a false from no call at all.
        var signUp: Boolean? = null
        var alerts = false
        binding.model = MenuSettingsViewModel().apply {
            onLoggedInCallback = { signUp = it }
            onAlertsCallback = { alerts = true }
        }
        // Until this runs the bindings stay pending, so the text and click listeners would not be
        // set yet when the children are read.
        binding.executePendingBindings()

        val root = binding.root as ViewGroup
        assertEquals("Iniciar sesión", (root.getChildAt(0) as TextView).text.toString())
        // The first child passes false to onLoggedInCallback and the second passes true.
        root.getChildAt(0).performClick()
        assertEquals(false, signUp)
        root.getChildAt(1).performClick()
        assertEquals(true, signUp)
        root.getChildAt(2).performClick()
        assertTrue(alerts)
    }
}
