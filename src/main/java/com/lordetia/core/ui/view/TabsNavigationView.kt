/*
 * Shows a horizontal tab bar with one equal-width cell per Tab, tracks which cell is selected, and
 * reports that index to two-way data binding. setItems rebuilds the cells. Clicks on non-external
 * tabs and writes to selectedIndex both go through performSelection, which marks one child
 * selected, clears the rest, refreshes every icon and records the index through selectIndex.
 * External tabs are never selected and call externalListener instead. selectedIndex must be set
 * only after setItems, because it looks up existing children by position.
 */
package com.lordetia.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.lordetia.core.R
import com.lordetia.core.databinding.TabNavViewBinding
import timber.log.Timber

/**
 * These annotations bind selectedIndex two-way: data binding hands its listener to
 * setSelectedIndexChanged and reads the new value back through the selectedIndex getter.
 */
@BindingMethods(
  BindingMethod(
      type = TabsNavigationView::class,
      attribute = "selectedIndexAttrChanged",
      method = "setSelectedIndexChanged"
  )
)
@InverseBindingMethods(
  InverseBindingMethod(
    attribute = "selectedIndex",
    type = TabsNavigationView::class
  )
)
class TabsNavigationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private var items: List<Tab>? = null
  /**
   * -1 means no tab is selected.
   */
  private var selectedIdx: Int = -1
  private var inverseSelected: InverseBindingListener? = null
  var externalListener: ((Tab) -> Unit)? = null

  var selectedIndex: Int
    get() = selectedIdx
    set(idx) {
      if (idx != selectedIdx) {
        // An index of -1 is only logged and touches no views, but it is still stored below.
        if (idx != -1) {
          performSelection(this[idx])
        } else {
          Timber.e(IllegalArgumentException("Invalid idx for tab!! $idx"))
        }
        selectedIdx = idx
      }
    }

  fun setItems(items: List<Tab>) {
    init(items)
  }

  private fun init(items: List<Tab>) {
    removeAllViews()
    this.items = items
    gravity = Gravity.CENTER
    for (item in items) {
      val inflate = DataBindingUtil.inflate<TabNavViewBinding>(
              LayoutInflater.from(context),
              R.layout.tab_nav_view,
              this,
              true)
      inflate.model = item
      val root = inflate.root
      // Zero width with weight 1 splits the bar evenly, so with 4 tabs each cell takes a quarter.
      root.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
      root.setOnClickListener {
        if (item.external) {
          externalListener?.invoke(item)
        } else {
          performSelection(root)
        }
      }
    }
  }

  internal fun performSelection(view: View) {
    // Tapping the current tab returns here, so the binding listener is not fired again.
    if (view.isSelected) {
      return
    }
    val parent = view.parent as ViewGroup
    for ((i, child) in parent.children.withIndex()) {
      view.isSelected = true
      if (child == view) {
        selectIndex(i)
      } else {
        child.isSelected = false
      }
      // The child index is used to look up the Tab in items, so the order of children must match
      // the order of items.
      setupIcon(child, i)
    }
  }

  private fun setupIcon(root: View, idx: Int) {
    val icon = root.findViewById<View>(R.id.icon) as? ImageView
    if (icon != null) {
      val tab = items?.get(idx) ?: return
      // Tabs without an "off" icon are tinted according to their selection state
      if (tab.iconResOff == null) {
        // The resource is loaded only once, and later calls just re-tint the existing drawable.
        if (icon.drawable == null) {
          icon.setImageResource(tab.iconRes)
        }

        // mutate keeps this tint from changing other views that share the same drawable state.
        val wrapped = DrawableCompat.wrap(icon.drawable).mutate()
        DrawableCompat.setTint(wrapped,
                if (root.isSelected)
                  ContextCompat.getColor(root.context, R.color.tabs_nav_selected_tab_color)
                else
                  ContextCompat.getColor(root.context, R.color.tabs_nav_unselected_tab_color))
      } else {
        // When a tab has an "off" icon, the image is swapped instead of tinted.
        icon.setImageResource(if (root.isSelected) tab.iconRes else tab.iconResOff!!)
      }
    }
  }

  private fun selectIndex(idx: Int) {
    this.selectedIdx = idx
    val inverseSelected = this.inverseSelected
    // This makes data binding read selectedIndex back through the getter.
    inverseSelected?.onChange()
  }

  fun setSelectedIndexChanged(inverse: InverseBindingListener) {
    this.inverseSelected = inverse
  }
}
