/*
 * Assisted factory that creates an ApiArticlesDomainService bound to the given root section.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ApiArticlesDomainServiceFactory {
    fun create(section: SectionDomain): ApiArticlesDomainService
}
