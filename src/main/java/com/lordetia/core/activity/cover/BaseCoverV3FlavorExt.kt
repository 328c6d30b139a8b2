/*
 * Extension helpers for BaseCoverV3Activity. One adds the section list menu fragment into the
 * navigation_view container; the other wraps the activity in a dark action-bar theme overlay for
 * the toolbar.
 */
package com.lordetia.core.activity.cover

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.lordetia.core.R
import com.lordetia.core.fragment.SectionListMenuFragment

fun BaseCoverV3Activity.loadMenuSideFragment()
{
    supportFragmentManager
            .beginTransaction()
            .add(R.id.navigation_view, SectionListMenuFragment.newInstance())
            .commit()
}

fun BaseCoverV3Activity.createToolbarThemedContext(): Context {
    return ContextThemeWrapper(this, R.style.ThemeOverlay_MaterialComponents_Dark_ActionBar)
}
