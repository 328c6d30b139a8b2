/*
 * Menu tree node: a section, a last flag, and nested child sections that default to empty.
 */
package com.ellafen.vanguardia.core.config.domain

import com.ellafen.vanguardia.feature.menu.domain.SectionDomain

data class MenuSection(
    val section: SectionDomain,
    val last: Boolean,
    val children: List<MenuSection> = emptyList()
)
