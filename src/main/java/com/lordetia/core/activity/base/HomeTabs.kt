/*
 * Swaps fragments in a container whenever the selected tab index changes, reusing a fragment that
 * the fragment manager already holds under the tab's tag. setupWith must run first, because it
 * sets the context that loadTab reads and registers the index observer. Each selection sends an
 * analytics event, updates selectedFragmentTag and is posted to onFragmentTabSelected.
 */
package com.lordetia.core.activity.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lordetia.core.BaseApplication
import com.lordetia.core.ui.view.Tab
import timber.log.Timber

class HomeTabs : IHomeTabs {
    override val onFragmentTabSelected: MutableLiveData<FragmentTab> = MutableLiveData()
    override val onExternalTabSelected: MutableLiveData<Tab> = MutableLiveData()
    override var selectedFragmentTag = ""

    private lateinit var context: Context

    override fun setupWith(
        owner: AppCompatActivity,
        instanceState: Bundle?,
        containerId: Int,
        tabsData: HomeTabsData
    ) {
        context = owner
        val fm = owner.supportFragmentManager
        val items = tabsData.items
        // The index must lie within items, or the lookup throws. The observer is only notified
        // while the owner is at least started.
        tabsData.selectedIdx.observe(owner, Observer { idx ->
            val tab = items[idx]
            loadTab(fm, tab, containerId)
            selectedFragmentTag = tab.tag
            onFragmentTabSelected.postValue(tab)
        })
        val defaultTab = items[0]

        // On a fresh start, the first tab's fragment is added; on restore, the fragment manager
        // already holds it. items must not be empty.
        if (instanceState == null) {
            Timber.d("activity without state")
            fm.beginTransaction()
                .add(containerId, checkNotNull(defaultTab.fragment), defaultTab.tag)
                .commit()
        }
        selectedFragmentTag = defaultTab.tag
    }

    private fun loadTab(fm: FragmentManager, tab: FragmentTab, containerId: Int) {
        val fragment = fm.findFragmentByTag(tab.tag)
        val globals = BaseApplication.globals(context)
        globals.appTrackers.sendEvent("menu", "menu-inferior", tab.tag)
        // A fragment found by tag is used first; otherwise the tab's own fragment is used, and
        // checkNotNull throws for an external tab.
        fm.beginTransaction()
            .replace(containerId, fragment ?: checkNotNull(tab.fragment), tab.tag)
            .commit()
    }
}
