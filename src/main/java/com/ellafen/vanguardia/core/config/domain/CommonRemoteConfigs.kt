/*
 * Declares the configuration lookups shared by remote configuration sources. These are menu
 * sections as a live stream or a one-shot list, section lookups by id or by key (the key-based
 * ones may yield null), the HTML wrapper, the search URL, the environment and the URI pattern
 * tool.
 */
package com.ellafen.vanguardia.core.config.domain

import com.ellafen.vanguardia.core.environ.Environment
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey
import com.ellafen.vanguardia.unclassified.domain.UriPatternsTool
import kotlinx.coroutines.flow.Flow

interface CommonRemoteConfigs {
    fun observeNavigationItems(): Flow<List<MenuSection>>
    suspend fun getNavigationItems(): List<MenuSection>
    suspend fun getSectionById(section: String): SectionDomain
    suspend fun getSectionKeyById(sectionId: String): SectionKey?
    suspend fun getSectionByKey(sectionKey: SectionKey): SectionDomain?
    suspend fun getHtmlWrapper(): String
    suspend fun getSearchUrl(): String
    fun getEnvironment(): Environment
    fun getUriPatternsTool(): UriPatternsTool
}
