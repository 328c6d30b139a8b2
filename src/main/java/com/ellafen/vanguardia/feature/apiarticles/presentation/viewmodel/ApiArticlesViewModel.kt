/*
 * Supplies the UI with the section list and per-section article pages, both produced by an
 * ApiArticlesDomainService. The service comes from the saved "section" argument if present,
 * otherwise from the environment's front page. It is shared with a replay of one, so sections and
 * every getArticles call reuse the latest service rather than each building their own.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainService
import com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainServiceFactory
import com.ellafen.vanguardia.feature.apiarticles.domain.ArticlePage
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import timber.log.Timber

@HiltViewModel
class ApiArticlesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val domainServiceFactory: ApiArticlesDomainServiceFactory,
    private val environmentHolder: EnvironmentHolder
) : ViewModel() {

    // Uses the section passed in the saved state, or falls back to the front page of the current environment
    private val domainService: SharedFlow<ApiArticlesDomainService> =
        (savedStateHandle.get<SectionDomain>("section")?.let {
            // A saved section yields one fixed service, so environment updates have no effect in
            // this case.
            flowOf(domainServiceFactory.create(it))
        } ?: environmentHolder.updatedEnvironment.map {
            // Each environment emission rebuilds the service for the front page; the emitted value
            // is ignored because portada() reads the current environment itself.
            domainServiceFactory.create(environmentHolder.portada())
        })
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                replay = 1
            )

    /**
     * As a getter, each access builds a new mapped flow, and loadSections runs again for every
     * service emission.
     */
    private val sectionsFlow: Flow<ImmutableList<SectionDomain>>
        get() = domainService.map { it.loadSections().toImmutableList() }

    /**
     * Starts as an empty list and fills once first collected; Lazily keeps it running for the
     * ViewModel's lifetime.
     */
    val sections: StateFlow<ImmutableList<SectionDomain>> = sectionsFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = persistentListOf()
    )

    /**
     * take(1) pins the service current at collection time, so a later environment change does not
     * restart this flow; any failure is logged and replaced by a single ArticlePage.EMPTY.
     */
    fun getArticles(sectionDomain: SectionDomain): Flow<ArticlePage> =
        domainService.take(1)
            .flatMapLatest { service ->
                service.getArticles(sectionDomain)
            }.catch { e -> Timber.e(e, "Failed to load articles"); emit(ArticlePage.EMPTY) }

}
