/*
 * Creates MenuTreeAdapter instances. Each one gets a DataExtractor that takes a node's children
 * from MenuSection.children and uses the section id as its identity key, so sections with equal
 * ids share one key.
 */
package com.ellafen.vanguardia.feature.menu.presentation

import com.ellafen.vanguardia.core.bindingadapter.AdapterFactory
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.inqbarna.adapters.DataExtractor

import javax.inject.Inject

class MenuTreeAdapterFactory @Inject constructor() :
    AdapterFactory<MenuTreeAdapter, MenuSection, NavItemVM> {
    companion object {
        const val KEY: String = "com.mundodeportivo.tree.MenuAdapter"
    }

    override fun create(): MenuTreeAdapter {
        return MenuTreeAdapter(object : DataExtractor<MenuSection> {
            override val MenuSection.children: List<MenuSection>
                get() = children

            override val MenuSection.identityKey: Any
                get() = section.id
        })
    }
}
