/*
 * Defines the integer image-mode constants and a TabLayout adapter that restyles tab labels. The
 * adapter colors every label white on the portada variant or gray otherwise, and dims every tab
 * except the selected index.
 */
package com.ellafen.vanguardia.core.binding

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ellafen.vanguardia.R
import com.google.android.material.tabs.TabLayout

const val Natural = 0
const val CenterInside = 1
const val CenterCrop = 2

@BindingAdapter(
    "tab_sel_position",
    "portada",
    requireAll = false
)
fun TabLayout.styleTabSupport(idx: Int?, portada: Boolean) {
    if (idx == null) return

    (getChildAt(0) as LinearLayout).let {
        val tabsCount = it.childCount - 1
        for (i in 0..tabsCount) {
            (it.getChildAt(i) as LinearLayout)
                .getChildAt(1)
                .let {
                    (it as TextView).apply {
                        setTextColor(
                            if (portada) Color.WHITE
                            else ContextCompat.getColor(context, R.color.gray_mine_shaft)
                        )
                        // With idx 2 and four tabs, the alphas become 0.6, 0.6, 1.0 and 0.6.
                        alpha = if (idx == null || i != idx) .6f else 1F
                    }
                }
        }
    }
}
