/*
 * Turns a root section's API data into domain models: loadSections reads only the subsections of
 * the first page, and getArticles emits one ArticlePage built from page 1 of a section. Raw
 * articles are purified before being mapped with the stored user uid. The top-level helpers
 * convert API articles, ad info and analytics into domain types, and they throw
 * IllegalArgumentException when a mandatory field is missing.
 */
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
import android.content.res.Configuration
import androidx.collection.SparseArrayCompat
import com.ellafen.common.networking.api.AdvInfo
import com.ellafen.vanguardia.core.util.toSparseArray
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

/**
 * The root section is supplied per instance through the assisted factory, and the other
 * dependencies are injected.
 */
class ApiArticlesDomainService @AssistedInject constructor(
    internal  val threadingModel: ThreadingModel,
    internal  val api: ApiService,
    internal  val userPreferencesManager: UserPreferencesManager,
    internal  val remoteConfiguration: RemoteConfiguration,
    @ApplicationContext internal  val applicationContext: Context,
    @Assisted
    private val rootSection: SectionDomain,
) {

    /**
     * Any failure other than cancellation is logged and yields no subsections, so the result
     * always holds at least the root entry.
     */
    suspend fun loadSections(): List<SectionDomain> {
        val subsections = runCatching {
            api.getArticles(rootSection.url, 1, 1)
        }.map {
            it.subsections ?: listOf()
        }.recover {
            // Cancellation is rethrown so the calling coroutine still stops, instead of the
            // failure being turned into an empty list.
            if (it is CancellationException) throw it
            Timber.e(it, "Failed to load sections")
            listOf()
        }.get() ?: listOf()

        return buildList {
            // For example, a root with id "deportes" and two subsections gives three entries, the
            // first one relabelled "Inicio".
            if (rootSection.id != "portada") {
                add(rootSection.copy(label = "Inicio"))
            } else {
                add(rootSection)
            }
            // A subsection with no url gets an empty string.
            addAll(subsections.map { SectionDomain(it.id, it.title, it.url ?: "", it.domainMode) })
        }
    }


    /**
     * Cold flow: each collection refetches page 1 and emits exactly one page, and a request
     * failure reaches the collector.
     */
    fun getArticles(
        section: SectionDomain = rootSection,
    ): Flow<ArticlePage> = flow {
        val purifier = ApiPurifier()
        val page =  coroutineScope {
            // The uid lookup and the article request run in parallel, and an empty uid becomes
            // null. Awaiting the uid first lets the mapper be built while the request may still be
            // running.
            val localUid = async {
                withContext(threadingModel.ioDispatcher) { userPreferencesManager.userUid.takeIf { it.isNotEmpty() } }
            }
            val deferred = async { api.getArticles(section.url, page = 1) }
            val mapper = ApiArticlesMapper(applicationContext,purifier, localUid.await())
            val data = deferred.await()
            // The mapper receives this same purifier instance.
            val purified = purifier.purifyToxicArticles(data.content)


            if(remoteConfiguration.enableAutoUngroup()){
                // The ungrouped list is computed but not used for the page
                val ungrouped = purified.flatMap { it.ungroup() }
            }


            // Articles the mapper returns null for are dropped.
            val articles = purified.mapNotNull(mapper::invoke)

            ArticlePage(
                articles = articles.toImmutableList(),
                analytics = data.pageInfo.pageAnalytics.toDomain()
            )
        }
        emit(page)
    }


}

/**
 * Ticker templates stay whole. Any other article expands into its grouped news, or returns itself
 * when that list is null or empty.
 */
internal fun com.ellafen.common.networking.api.Article.ungroup(): List<com.ellafen.common.networking.api.Article> {
    return when (template) {
        "board_carrusel_ticker_direct",
        "board_carrusel_ticker_upcoming",
        "board_carrusel_ticker_urgent" -> listOf(this)
        else -> this.groupedNews.orEmpty().ifEmpty { listOf(this) }
    }
}

/**
 * Keywords are added last, so a keyword with the same key replaces a default; for example, the
 * keyword orientation=x overrides the device orientation. The canonical keyword is also passed
 * separately.
 */
internal fun Context.mapForAd(id: String, userId: String?, adv: AdvInfo): AdvertisingArticle {
    val keywords = adv.keywords ?: mapOf<String, String>()
    // We always send one custom that describes if the user is logged or not
    // it may be overwritten by the keywords if present
    val targetingMap: HashMap<String, String> = hashMapOf()
    userId?.let { targetingMap += USER_ID to it }
    targetingMap += USER_TYPE to if (userId != null) USER_TYPE_LOGGED_IN else USER_TYPE_ANONYMOUS
    // Any orientation other than landscape, including undefined, counts as portrait.
    targetingMap += ORIENTATION to when (this.resources.configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> LANDSCAPE
        else -> PORTRAIT
    }

    val bCanonical = if (keywords.containsKey("canonical")) keywords["canonical"] else null
    targetingMap += keywords
    return AdvertisingArticle(
        id,
        adv.unitName.orEmpty(),
        bCanonical,
        adv.sizes.orEmpty().getAdPairSizes(),
        targetingMap
    )
}

/**
 * An entry that is not exactly two ints is logged and becomes 0 to 0 rather than being dropped, so
 * the output keeps the input's length and order.
 */
private fun List<IntArray>.getAdPairSizes(): List<Pair<Int, Int>> = asSequence()
    .map {
        if (it.size != 2) {
            Timber.e(IllegalArgumentException("Adv must have list of 2 sizes no ${it.size}!"))
            0 to 0
        } else {
            it[0] to it[1]
        }
    }
    .toList()

private const val USER_ID = "userId"
private const val USER_TYPE = "userType"
private val USER_TYPE_LOGGED_IN = "registrado"
private val USER_TYPE_ANONYMOUS = "anonimo"
private val ORIENTATION = "orientation"
private val LANDSCAPE = "landscape"
private val PORTRAIT = "portrait"

/**
 * Null analytics stays null, and null inner fields default to empty values.
 */
internal fun com.ellafen.common.networking.api.PageInfo.PageAnalytics?.toDomain(): PageAnalytics? {
    return this?.let {
        PageAnalytics(
            screenName = this.screenName.orEmpty(),
            dataLayer = this.dataLayer?.toSparseArray() ?: SparseArrayCompat(),
            dmpDataLayer = this.dmpDataLayer?.toImmutableMap() ?: persistentMapOf()
        )
    }

}

/**
 * Returns the block's result, or null when it throws anything but cancellation. The describe
 * lambda is evaluated only on the cancellation path.
 */
internal inline fun <T> protectedProdBlock(describe: () -> String, block: () -> T) = kotlin.runCatching {
    block()
}.onFailure { error ->
    if (error is CancellationException) {
        // Cancellation has to keep propagating to the caller
        Timber.i(error, "Captured error parsing template ${describe()}")
        throw error
    }
    // Any other error just drops this single item
}.getOrNull()

internal fun com.ellafen.common.networking.api.Article.extractOpinionData(): OpinionData {
    return OpinionData(
        attributes = this.extractBasicAttributes(),
        authors = this.extractAuthors()
    )
}

/**
 * Null authors yields an empty list, while one author without a signature fails the whole
 * extraction.
 */
internal fun com.ellafen.common.networking.api.Article.extractAuthors(): ImmutableList<Author> {
    return this.authors?.map {
        Author(
            signature = it.signature
                ?: throw IllegalArgumentException("Author signature is mandatory!! ${this.describe()}"),
            job = it.job,
            photoUrl = it.image
        )
    }.orEmpty().toImmutableList()
}

/**
 * shareUrl falls back to url when it is null.
 */
internal fun com.ellafen.common.networking.api.Article.extractBasicAttributes(): BasicArticleAttributes {
    return BasicArticleAttributes(
        id = this.id,
        title = this.title ?: throw IllegalArgumentException("Title should be present ${this.describe()}"),
        url = this.url ?: throw IllegalArgumentException("Url should be present ${this.describe()}"),
        shareUrl = this.shareUrl ?: this.url
        ?: throw IllegalArgumentException("Url should be present ${this.describe()}")
    )
}

/**
 * Identifies the failing article in exception messages, for example (template: 'x', ID: '7').
 */
internal fun com.ellafen.common.networking.api.Article.describe() = "(template: '$template', ID: '$id')"
