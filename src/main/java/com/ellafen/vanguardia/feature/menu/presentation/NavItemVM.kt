/*
 * Wraps one menu section as a list row model that exposes its label, child flag, last-row flag and
 * an open/close icon tied to the expanded state. Clicks are pushed as events through the delegated
 * event source, and the row layout depends on its nesting level.
 */
package com.ellafen.vanguardia.feature.menu.presentation

import android.view.View
import androidx.databinding.ObservableInt
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.event
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.inqbarna.adapters.TypeMarker
import kotlin.properties.Delegates

class NavItemVM(val menuSection: MenuSection): TypeMarker, EventSource by standardEventSource() {

    val itemClickEvent by event<MenuSectionClickEvent>()

    val text = menuSection.section.label
    val hasChildren = menuSection.children.isNotEmpty()

    var level = 0
    // Swap the open/close icon whenever the expanded state changes
    var expanded: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        if(oldValue != newValue) {
            iconResource.set(if(newValue) R.drawable.ic_outline_close else R.drawable.ic_outline_open)
        }
    }
    /**
     * Starts at the open icon because expanded begins as false.
     */
    val iconResource = ObservableInt(if(expanded) R.drawable.ic_outline_close else R.drawable.ic_outline_open)
    val isLast: Boolean = menuSection.last

    /**
     * Level 0 uses the section row layout and any deeper level uses the subline layout, so level
     * must be set before the adapter asks for the type.
     */
    override val itemType: Int
        get() = if (level == 0) R.layout.section_line else R.layout.section_subline

    fun onItemClicked(v: View) {
        // The event carries both the clicked view and this row, so handlers get a context and the
        // section.
        pushEvent(MenuSectionClickEvent(v, this))
    }

    class MenuSectionClickEvent(val view: View, val item: NavItemVM)
}
