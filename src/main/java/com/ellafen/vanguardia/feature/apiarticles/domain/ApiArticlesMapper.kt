/*
 * Converts one networking-layer article into a domain Article by switching on its template string,
 * or yields null when a standard card cannot be built. Each dedicated template branch reads its
 * required fields from the input and throws IllegalArgumentException when one is missing. Only the
 * two standard-article fallbacks catch that exception and return null. The whole conversion runs
 * inside protectedProdBlock, which is given a lazy label built from the template and id.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

import android.content.Context

import com.ellafen.common.networking.api.ApiPurifier
import com.ellafen.common.networking.api.Template

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

import timber.log.Timber

/**
 * Implements the function type itself, so an instance can be passed straight to map or mapNotNull
 * over API articles. Context and userId are used only by the advertising branch, and purifier only
 * by the free-HTML branch.
 */
class ApiArticlesMapper(
    private val context: Context,
    private val purifier: ApiPurifier,
    private val userId: String?
) : (com.ellafen.common.networking.api.Article) -> com.ellafen.vanguardia.feature.apiarticles.domain.Article? {
    override fun invoke(input: com.ellafen.common.networking.api.Article): com.ellafen.vanguardia.feature.apiarticles.domain.Article? {
        // The label string, such as "board_header -> 42", is produced only if protectedProdBlock
        // invokes the lambda.
        return protectedProdBlock({ "${input.template} -> ${input.id}" }) {

            // Exceptions thrown by the dedicated-template branches are not caught inside this
            // when; they leave through protectedProdBlock.
            return@protectedProdBlock when (input.template) {
                "NO_TEMPLATE" -> TODO("unknownArticleOrNull(\"Template NO_TEMPLATE, no se muestra PROD\")")
                "board_medio_modulo_opinion", "board_opinion_editorial", "board_opinion" -> OpinionArticle(
                    root = input.extractOpinionData(),
                    childArticles = input.groupedNews
                        ?.map { it.extractOpinionData() }
                        .orEmpty()
                        .toImmutableList()
                )
                "board_carrusel_ticker_direct",
                "board_carrusel_ticker_upcoming",
                "board_carrusel_ticker_urgent" -> TickerArticle(
                    children = input.groupedNews.orEmpty().map { it.extractBasicAttributes() }
                        .toImmutableList(),
                    summary = input.summary
                )
                "board_servicios", "board_alminuto" -> RelatedLinksArticle(
                    title = input.title ?: throw IllegalArgumentException("Related links title missing"),
                    relatedLinks = input.relatedLinks?.map {
                        // Every link needs both a url and a title, so one incomplete link throws
                        // and discards the whole block. A null relatedLinks list yields an empty
                        // list instead.
                        RelatedLink(
                            url = it.url ?: throw IllegalArgumentException("Related url missing link!"),
                            title = it.title
                                ?: throw IllegalArgumentException("Related link missing display title"),
                            kind = when (input.template) {
                                "board_alminuto" -> RelatedLinkKind.Article
                                else -> RelatedLinkKind.Service
                            }
                        )
                    }.orEmpty().toPersistentList()
                )
                "adv" -> input.advertisingInfo?.let {
                    // The ad mapping runs only when advertisingInfo is present; the elvis below
                    // throws when it is null.
                    context.mapForAd(
                        input.id, userId, it
                    )
                }
                    ?: throw IllegalArgumentException("Advertising template requires 'advertising info' to be not null")
                "board_header" -> HeaderArticle(title = input.title ?: throw IllegalArgumentException("Header title is required!"))
                "board_edicion_impresa" -> PrintedEdition(
                    title = input.title ?: "Edición Impresa",
                    url = input.url ?: throw IllegalArgumentException("Required url for printed edition"),
                    image = input.mainImageUrl
                        ?: throw IllegalArgumentException("Required image for printed edition")
                )
                "board_freehtml" -> HtmlArticle(
                    html = input.html
                        ?: throw IllegalArgumentException("Html is required for template '${input.template}'"),
                    preferredHeight = purifier.purifyHeight(input.displayOptions)
                )
                else -> if (input.template !in Template.knownTemplates) {
                    // Templates outside Template.knownTemplates are still attempted as a standard
                    // article rather than dropped, and the log records the unfamiliar name.
                    Timber.i("Template '${input.template}' is not known! mapping to default...")
                    try {
                        // A missing main image, or any IllegalArgumentException thrown while
                        // building the article, turns into a null result below.
                        StandardArticle(
                            regularAttributes = input.extractBasicAttributes(),
                            mainImage = input.mainImageUrl
                                ?: throw IllegalArgumentException("Required main Image is missing!"),
                            epigraph = input.epigraph,
                            summary = input.summary,
                            authors = input.extractAuthors()
                        )
                    } catch (e: IllegalArgumentException) {
                        // Null marks the article as unmappable, so the caller of invoke receives
                        // null instead of an exception.
                        Timber.w(e, "Failed to map unknown template '${input.template}' because some fields cannot be properly mapped")
                        null
                    }
                } else { // Try to map to what could be
                    // Known templates without a dedicated branch share the same standard layout;
                    // the error message adds input.describe() for diagnosis.
                    try {
                        StandardArticle(
                            regularAttributes = input.extractBasicAttributes(),
                            mainImage = input.mainImageUrl
                                ?: throw IllegalArgumentException("Required main Image is missing! ${input.describe()}"),
                            epigraph = input.epigraph,
                            summary = input.summary,
                            authors = input.extractAuthors()
                        )
                    } catch (e: IllegalArgumentException) {
                        // This is the same null outcome as the unknown-template path, so both
                        // fallbacks behave alike for callers.
                        Timber.w(e, "Failed to initialize '${input.describe()}' because some required field is missing. Filter it")
                        null
                    }
                }
            }
        }
    }
}
