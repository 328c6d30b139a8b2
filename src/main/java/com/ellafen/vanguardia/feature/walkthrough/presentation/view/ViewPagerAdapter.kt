/*
 * Serves the fragments of an observable list as ViewPager2 pages and keeps the pager in step with
 * that list. Each list change is forwarded to the matching notify call, and a moved range falls
 * back to a full refresh. Two binding adapters let layouts attach the adapter and a page-change
 * callback.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.view

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class ViewPagerAdapter(activity: AppCompatActivity, val items: ObservableList<Fragment>)
    : FragmentStateAdapter(activity) {

    override fun getItemCount() = items.size

    /**
     * Returns the stored instance itself rather than building a new fragment, so each list entry
     * belongs to one page.
     */
    override fun createFragment(position: Int) = items[position]

    init {
        items.addOnListChangedCallback(object: ObservableList.OnListChangedCallback<ObservableList<Fragment>>() {
            override fun onChanged(sender: ObservableList<Fragment>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<Fragment>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<Fragment>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Fragment>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // RecyclerView adapters only offer single-item move notifications, so a moved
                // range triggers a full refresh.
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<Fragment>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }

        })
    }

    companion object {
        @BindingAdapter("viewpager2_adapter")
        @JvmStatic fun setViewPagerAdapter(view: ViewPager2,  adapter: ViewPagerAdapter?) {
            view.adapter = adapter
            // Keeps three pages on each side of the current one laid out, so swiping to them does
            // not recreate them.
            view.offscreenPageLimit = 3
        }

        @BindingAdapter("viewpager2_change_listener")
        @JvmStatic fun setPageChangeCallback(view: ViewPager2, callback: ViewPager2.OnPageChangeCallback?) {
            // The binding must supply a non-null callback, because a null one throws here.
            view.registerOnPageChangeCallback(callback!!)
        }
    }
}
