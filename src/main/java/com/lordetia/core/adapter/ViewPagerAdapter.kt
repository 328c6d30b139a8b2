/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry.
 */
package com.lordetia.core.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: AppCompatActivity, val items : List<Fragment>)
    : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An out-of-range position throws, as the list is indexed directly.
     */
    override fun createFragment(position: Int): Fragment {
        return items[position]
    }
}
