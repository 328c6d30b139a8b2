/*
 * Builds a new ArticlesRepositoryImpl for each section request from the injected config,
 * preferences and application context. The API service comes through a Provider, so it is resolved
 * on each call rather than at construction. Each repository also gets its own entity mapper.
 */
package com.ellafen.vanguardia.feature.articles.domain

import android.content.Context
import com.ellafen.common.networking.api.ApiPurifier
import com.ellafen.common.networking.api.ApiService
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.feature.articles.data.ArticlesEntityMapper
import com.ellafen.vanguardia.feature.articles.data.ArticlesRepositoryImpl
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.menu.domain.SectionKey
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/**
 * Gives the repository of the articles of one section.
 */
class ArticlesRepositoryProvider @Inject constructor(
    private val remoteConfig: RemoteConfiguration,
    private val apiServiceProvider: Provider<ApiService>,
    private val userPrefs: UserPreferencesManager,
    @ApplicationContext private val context: Context,
) {

    suspend fun getRepository(section: SectionDomain): ArticlesRepository {
        // A section id unknown to the remote configuration falls back to SectionKey.Else.
        val sectionKey = remoteConfig.getSectionKeyById(section.id) ?: SectionKey.Else
        // Nothing is cached: two calls for the same section return two separate repositories.
        return ArticlesRepositoryImpl(
            url = section.url,
            sectionKey = sectionKey,
            apiService = apiServiceProvider.get(),
            userPref = userPrefs,
            mapper = ArticlesEntityMapper(context, userPrefs, ApiPurifier()),
        )
    }
}
