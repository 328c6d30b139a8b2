/*
 * Builds a WhatsNew with two items and puts the adapter of a WalkthroughNewViewModel into a
 * RecyclerView. The list is measured and laid out under Robolectric. The test checks that the
 * adapter makes one row per item, and that each row's title view shows its item's title in the
 * items' order.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellafen.common.versioning.Version
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.di.BindingComponent
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughtItem
import com.ellafen.vanguardia.feature.walkthrough.domain.WhatsNew
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalkthroughNewListTest {

    /** The rows of this list bind nothing through the component. */
    private val unusedComponent = object : BindingComponent {
        // Each member throws when used, so a row that did use the component would fail the test
        // instead of passing.
        override val externalOpener get() = error("not used")
        override fun getImageBinding() = error("not used")
        override fun getImportedImageAdapters() = error("not used")
        override fun getItemAdapterBindingAdapter() = error("not used")
        override fun getWebViewBinding() = error("not used")
    }

    @Test
    fun whatsNewItemsAreBoundIntoTheirRowsThroughTheListAdapter() {
        val context: Context = RuntimeEnvironment.getApplication()
        val whatsNew = WhatsNew(
            Version("5.1.0"), subtitle = null, title = "Novedades",
            items = listOf(WalkthroughtItem("Portada", "Lo último", "ic_home"), WalkthroughtItem("Guardadas", "Para luego", "ic_bookmark_disabled"))
        )
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The list shows only what this view model's adapter produces from the given WhatsNew.
            adapter = WalkthroughNewViewModel(whatsNew, unusedComponent).adapter
            // A RecyclerView creates and binds rows only when laid out; without these two calls
            // childCount would stay 0.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        // Two children, one row per item.
        assertEquals(2, list.childCount)
        val titles = (0 until list.childCount).map {
            // The !! fails the test if a row has no walkthrough_item_title view.
            list.getChildAt(it).findViewById<TextView>(R.id.walkthrough_item_title)!!.text.toString()
        }
        assertEquals(listOf("Portada", "Guardadas"), titles)
    }
}
