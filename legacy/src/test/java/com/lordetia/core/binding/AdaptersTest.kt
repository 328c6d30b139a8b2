/*
 * Calls the width binding adapter directly and checks that it changes only the width of the view's
 * layout params.
 */
package com.lordetia.core.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lordetia.mundodeportivo.MDApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts' binding adapters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MDApplication::class)
class AdaptersTest {

    @Test
    fun aLayoutThatBindsOnlyTheWidthKeepsItsHeight() {
        val box = View(RuntimeEnvironment.getApplication())
        // The height starts as WRAP_CONTENT, so an adapter that changed the height would fail the
        // second check.
        box.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // as the generated binding calls it when the layout gives no layout_height
        Adapters.setFLWidth(box, 300, null)
        // Width 300 is set as given, and the null height leaves the existing height untouched.
        assertEquals(300, box.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, box.layoutParams.height)
    }
}
