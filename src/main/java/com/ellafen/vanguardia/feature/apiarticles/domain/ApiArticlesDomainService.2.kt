package com.ellafen.vanguardia.feature.apiarticles.domain

import android.content.Context
import android.content.res.Configuration

import androidx.collection.SparseArrayCompat

import com.ellafen.common.networking.api.AdvInfo
import com.ellafen.vanguardia.core.util.toSparseArray

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

import timber.log.Timber

internal fun com.ellafen.common.networking.api.Article.ungroup(): List<com.ellafen.common.networking.api.Article> {
    return when (template) {
        "board_carrusel_ticker_direct",
        "board_carrusel_ticker_upcoming",
        "board_carrusel_ticker_urgent" -> listOf(this)
        else -> this.groupedNews.orEmpty().ifEmpty { listOf(this) }
    }
}

internal fun Context.mapForAd(id: String, userId: String?, adv: AdvInfo): AdvertisingArticle {
    val keywords = adv.keywords ?: mapOf<String, String>()
    // We always send one custom that describes if the user is logged or not
    // it may be overwritten by the keywords if present
    val targetingMap: HashMap<String, String> = hashMapOf()
    userId?.let { targetingMap += USER_ID to it }
    targetingMap += USER_TYPE to if (userId != null) USER_TYPE_LOGGED_IN else USER_TYPE_ANONYMOUS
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

internal fun com.ellafen.common.networking.api.PageInfo.PageAnalytics?.toDomain(): PageAnalytics? {
    return this?.let {
        PageAnalytics(
            screenName = this.screenName.orEmpty(),
            dataLayer = this.dataLayer?.toSparseArray() ?: SparseArrayCompat(),
            dmpDataLayer = this.dmpDataLayer?.toImmutableMap() ?: persistentMapOf()
        )
    }

}

internal inline fun <T> protectedProdBlock(describe: () -> String, block: () -> T) = runCatching {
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
        baseData = this.extractBasicAttributes(),
        authors = this.extractAuthors()
    )
}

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

internal fun com.ellafen.common.networking.api.Article.extractBasicAttributes(): BasicArticleAttributes {
    return BasicArticleAttributes(
        id = this.id,
        title = this.title ?: throw IllegalArgumentException("Title should be present ${this.describe()}"),
        url = this.url ?: throw IllegalArgumentException("Url should be present ${this.describe()}"),
        shareUrl = this.shareUrl ?: this.url
        ?: throw IllegalArgumentException("Url should be present ${this.describe()}")
    )
}

internal fun com.ellafen.common.networking.api.Article.describe() = "(template: '$template', ID: '$id')"
