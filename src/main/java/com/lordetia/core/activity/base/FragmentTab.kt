/*
 * Describes a tab that has a tag and may have a fragment; a tab with no fragment counts as
 * external.
 */
package com.lordetia.core.activity.base

import androidx.fragment.app.Fragment
import com.lordetia.core.ui.view.Tab

interface FragmentTab : Tab {
    val tag: String
    val fragment: Fragment?
    override val external
        get() = fragment == null
}
