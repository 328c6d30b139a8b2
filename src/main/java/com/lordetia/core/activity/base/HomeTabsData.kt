/*
 * Supplies the tab list and a mutable selected index that HomeTabs observes; the external tab
 * listener defaults to null.
 */
package com.lordetia.core.activity.base

import androidx.lifecycle.MutableLiveData
import com.lordetia.core.ui.view.Tab

interface HomeTabsData {
    val items: List<FragmentTab>
    val selectedIdx: MutableLiveData<Int>
    val externalTabListener: ((Tab) -> Unit)?
        get() = null
}
