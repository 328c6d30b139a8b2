/*
 * Provides data-binding adapters for ViewPager and TabLayout, including two-way binding of the
 * pager's current page: setting currentPosition moves the pager, and a page selection fires the
 * inverse listener so the bound value is read back. Listeners are tracked per view, so rebinding
 * replaces them rather than stacking them.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager.widget.ViewPager
import com.ellafen.vanguardia.R
import com.google.android.material.tabs.TabLayout

/**
 * Data binding reads currentPosition back through getCurrentItem.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = ViewPager::class,
        attribute = "currentPosition",
        method = "getCurrentItem")
)
object ViewPagerBindingAdapter {

    // MARK: - ViewPager
    @BindingAdapter("currentPosition")
    @JvmStatic
    fun setCurrentPosition(viewPager: ViewPager, current: Int) {
        viewPager.setCurrentItem(current)
    }


    // MARK: - TabLayout
    @BindingAdapter("tab_selected_listener")
    @JvmStatic
    fun TabLayout.onTabSelectedListener(listener: TabLayout.OnTabSelectedListener?) {
        ListenerUtil.trackListener(this, listener, R.id.track_tab_selected_listener)?.let { removeOnTabSelectedListener(it) }
        listener?.let { addOnTabSelectedListener(it) }
    }


    // MARK: - Page Listener
    @BindingAdapter(
        value = ["page_change_listener", "currentPositionAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setPositionChangeBindingAdapter(
        pager: ViewPager,
        pageChangeListener: ViewPager.OnPageChangeListener?,
        reverseListener: InverseBindingListener?
    ) {
        // With neither listener bound, null is tracked, so the earlier wrapper is removed and
        // nothing new is added.
        val newListener = when (pageChangeListener == null && reverseListener == null) {
            true -> null
            else -> object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    pageChangeListener?.onPageSelected(position)
                    // Runs after the forwarded callback, so the bound value refreshes once per
                    // selected page; scrolling and state changes never notify it.
                    reverseListener?.onChange()
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageScrollStateChanged(state: Int) {
                    pageChangeListener?.onPageScrollStateChanged(state)
                }
            }
        }

        // trackListener stores the new listener under this id and returns the one stored before,
        // which is detached before the new one is attached.
        ListenerUtil.trackListener(pager, newListener, R.id.track_pager_listener)?.let { pager.removeOnPageChangeListener(it) }
        newListener?.let { pager.addOnPageChangeListener(it) }
    }


}
