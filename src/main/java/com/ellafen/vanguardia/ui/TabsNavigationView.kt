/*
 * Shows one data-bound view per Tab in a centred row and keeps a single selected index. It marks
 * the chosen tab's model selected and all others unselected, then tells registered listeners.
 * setTabs rebuilds the views and reselects without notifying, while clicks and the selectedIndex
 * setter notify. The companion binding adapter joins a bound listener and the two-way binding
 * change callback into one listener, swapping it for the one tracked earlier on the view.
 */
package com.ellafen.vanguardia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.TabNavViewBinding

@InverseBindingMethods(
	InverseBindingMethod(
		attribute = "selectedIndex",
		type = TabsNavigationView::class,
		method = "getSelectedIndex",
		event = ""
	)
)
class TabsNavigationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	private val tabs =ArrayList<TabNavViewBinding>()
	private val listeners =ArrayList<OnTabSelectedListener>()
	/**
	 * -1 means nothing is selected yet.
	 */
	private var selectedIdx = -1

	init {
		gravity= Gravity.CENTER
	}

	fun addTabSelectedListener(listener: OnTabSelectedListener) {
		listeners += listener
	}

	fun removeTabSelectedListener(listener: OnTabSelectedListener) {
		listeners -= listener
	}

	var selectedIndex: Int
		get() = selectedIdx
		set(idx) {
			// An index outside the current tabs throws before any model is touched.
			require(idx in tabs.indices)
			performSelection(idx, true)
		}

	fun getSelectedItem(): Tab? {
		return tabs.getOrNull(selectedIdx)?.model?.wrappedTab
	}

	fun setTabs(tabs: List<Tab>) {
		this.tabs.clear()
		removeAllViews()

		for (tab in tabs) {
			DataBindingUtil.inflate<TabNavViewBinding>(
				LayoutInflater.from(context),
				R.layout.tab_nav_view,
				this,
				true
			).apply {
				model = TabViewModel(tab)
				// A click finds its tab by identity, so if one Tab instance is listed twice, the
				// first one is selected.
				root.setOnClickListener { performSelection(tab) }
				this@TabsNavigationView.tabs += this
			}
		}

		// the new tabs take the selected index again, or the first tab when it is out of them
		val idx = if(selectedIdx !in tabs.indices){ 0 }else selectedIdx
		// Clearing the index stops performSelection from returning early. With selectedIdx 2 and
		// three new tabs, the new tab 2 is still marked. With an empty list, index 0 finds no tab
		// and performSelection throws.
		selectedIdx = -1
		performSelection(idx, false)
	}

	private fun performSelection(tab: Tab) {
		// indexOfFirst gives -1 when no model wraps the tab, and the next call ignores -1.
		val idx = tabs.indexOfFirst { it.model?.wrappedTab === tab }
		performSelection(idx, true)
	}

	private fun performSelection(targetIdx: Int, notify: Boolean) {
		if(targetIdx == -1){ return }
		// Choosing the tab that is already selected neither updates the models nor notifies.
		if(targetIdx == selectedIdx){ return }

		var selection: Tab? = null
		tabs.forEachIndexed { idx, binding ->
			val model = binding.model ?:return@forEachIndexed
			if (idx == targetIdx) {
				selection = model.wrappedTab
				model.selected.set(true)
			} else model.selected.set(false)
		}
		// This is set before the null check below, so an index with no modelled tab is still
		// stored when the exception is thrown.
		selectedIdx = targetIdx

		selection?.let { tab ->
			if (notify) {
				listeners.forEach { listener -> listener.onTabSelected(selectedIdx, tab) }
			}
		} ?: throw IllegalArgumentException("Given index is not valid!!")
	}

	interface OnTabSelectedListener {
		fun onTabSelected(idx: Int, tab: Tab)
	}

	companion object {
		@BindingAdapter(value = ["tabs_listener", "selectedIndexAttrChanged"], requireAll = false)
		@JvmStatic
		fun TabsNavigationView.tabsLisenerBindingAdapter(
			listener: OnTabSelectedListener?,
			inverseBindingListener: InverseBindingListener?
		) {
			// With neither callback bound, null is tracked, so the previously added listener is
			// only removed.
			val newValue = if (listener != null || inverseBindingListener != null) {
				object : OnTabSelectedListener {
					override fun onTabSelected(idx: Int, tab: Tab) {
						listener?.onTabSelected(idx, tab)
						inverseBindingListener?.onChange()
					}
				}
			} else null
			// The listener is kept in a view tag under this id, and the call returns whichever
			// listener was stored there before.
			val oldValue = ListenerUtil.trackListener<OnTabSelectedListener>(
				this,
				newValue,
				R.id.track_tabs_listener
			)
			if (oldValue != null) {
				removeTabSelectedListener(oldValue)
			}
			if (newValue != null) {
				addTabSelectedListener(newValue)
			}
		}
	}
}
