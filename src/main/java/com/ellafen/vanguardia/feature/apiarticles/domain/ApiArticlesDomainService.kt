package com.ellafen.vanguardia.feature.apiarticles.domain

import android.content.Context
import com.github.michaelbull.result.get
import com.github.michaelbull.result.map
import com.github.michaelbull.result.recover
import com.github.michaelbull.result.runCatching
import com.ellafen.common.networking.api.ApiPurifier
import com.ellafen.common.networking.api.ApiService
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.feature.menu.data.domainMode
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

class ApiArticlesDomainService @AssistedInject constructor(
    internal  val threadingModel: ThreadingModel,
    internal  val api: ApiService,
    internal  val userPreferencesManager: UserPreferencesManager,
    internal  val remoteConfiguration: RemoteConfiguration,
    @ApplicationContext internal  val applicationContext: Context,
    @Assisted
    private val rootSection: SectionDomain,
) {

    suspend fun loadSections(): List<SectionDomain> {
        val subsections = runCatching {
            api.getArticles(rootSection.url, 1, 1)
        }.map {
            it.subsections ?: listOf()
        }.recover {
            if (it is CancellationException) throw it
            Timber.e(it, "Failed to load sections")
            listOf()
        }.get() ?: listOf()

        return buildList {
            if (rootSection.id != "portada") {
                add(rootSection.copy(title = "Inicio"))
            } else {
                add(rootSection)
            }
            addAll(subsections.map { SectionDomain(it.id, it.title, it.url ?: "", it.domainMode) })
        }
    }


    fun getArticles(
        section: SectionDomain = rootSection,
    ): Flow<ArticlePage> = flow {
        val purifier = ApiPurifier()
        val page =  coroutineScope {
            val localUid = async {
                withContext(threadingModel.ioDispatcher) { userPreferencesManager.userUid.takeIf { it.isNotEmpty() } }
            }
            val deferred = async { api.getArticles(section.url, page = 1) }
            val mapper = ApiArticlesMapper(applicationContext,purifier, localUid.await())
            val data = deferred.await()
            val purified = purifier.purifyToxicArticles(data.content)


            if(remoteConfiguration.enableAutoUngroup()){
                // The ungrouped list is computed but not used for the page
                val ungrouped = purified.flatMap { it.ungroup() }
            }


            val articles = purified.mapNotNull(mapper::invoke)

            ArticlePage(
                articles = articles.toImmutableList(),
                pageAnalytics = data.pageInfo.pageAnalytics.toDomain()
            )
        }
        emit(page)
    }


}
