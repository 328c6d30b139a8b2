package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.ellafen.vanguardia.App
import com.ellafen.vanguardia.feature.apiarticles.domain.AdvertisingArticle
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An ad cell of the native front page, with the app's own ad provider: an ad that doesn't come leaves its
 * cell hidden, and the page goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdvertisementBlockTest {

    @Test
    fun anAdThatDoesNotComeLeavesItsCellHidden() {
        // the environment the splash would pick, so that the App's initializers go on
        val environments = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), HtmlArticleEntryPoint::class.java).environmentHolder()
        // The value set is the one already held; the only thing that matters is that set is
        // called.
        environments.set(environments.get())

        // A bare ComponentActivity is enough to host the ComposeView; no screen of the app is
        // started.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val page = ComposeView(activity).apply {
            setContent { AdvertisementBlock(AdvertisingArticle("adv-1", "/md/portada", null, listOf(300 to 250), emptyMap())) }
        }
        activity.setContentView(page)
        // Runs the main looper's pending tasks, so the composition and the cell's view exist
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // The search starts at the ComposeView, so the activity's own content frame is not
        // matched; the first FrameLayout below it is the ad cell.
        val cell = find(page) { it is FrameLayout }!!
        assertEquals(View.GONE, cell.visibility)
    }

    private fun find(v: View, matches: (View) -> Boolean): View? {
        if (matches(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), matches)?.let { return it }
        return null
    }
}
