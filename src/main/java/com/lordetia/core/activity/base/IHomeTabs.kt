/*
 * Contract for wiring tabs into an activity: setupWith attaches a container and tab data, after
 * which the LiveData fields report selections and selectedFragmentTag holds the current tag.
 */
package com.lordetia.core.activity.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lordetia.core.ui.view.Tab

interface IHomeTabs {
    val onFragmentTabSelected: MutableLiveData<FragmentTab>
    val onExternalTabSelected: MutableLiveData<Tab>
    val selectedFragmentTag: String
    fun setupWith(owner: AppCompatActivity, instanceState: Bundle?, containerId: Int, tabsData: HomeTabsData)
}
