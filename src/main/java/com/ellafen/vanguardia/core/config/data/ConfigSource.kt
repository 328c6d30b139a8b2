package com.ellafen.vanguardia.core.config.data

import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey

interface ConfigSource {
    /**
     * ConfigImpl builds one entry per top-level section, with its subsections nested inside that
     * entry.
     */
    val navigationItems: List<MenuSection>

    /**
     * Get a section by ID, DO NOT use this in the VMs
     */
    fun getSectionById(sectionId: String): SectionDomain?

    fun getSectionKeyById(sectionId: String): SectionKey?

    /**
     * Use here for VMs
     */
    fun getSectionByKey(sectionKey: SectionKey): SectionDomain?

    val htmlWrapper: String


    /**
     * ConfigImpl returns the config's searcher URL as is.
     */
    val searchUrl: String

}
