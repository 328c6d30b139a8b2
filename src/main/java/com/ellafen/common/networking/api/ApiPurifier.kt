/*
 * Cleans Article lists and DisplayOptions values for the app to use, creating new copies instead
 * of changing the input. purifyToxicArticles hides fields based on display options and template
 * names, fills ad defaults, and applies the same rules recursively to grouped news. The other
 * public functions each turn one DisplayOptions into a layout choice: content gravity, text
 * alignment, icon gravity, title font or height. Every flag counts only when it is exactly true,
 * so null behaves like false, and the if-chains are ordered so that earlier combinations take
 * priority.
 */
package com.ellafen.common.networking.api

import timber.log.Timber

/**
 * Purifies API information to avoid API inconsistencies for the app depending on the scenario
 */
class ApiPurifier {
    /**
     * Authors are cleaned in a second copy step, after the first copy, because the job flag
     * applies to each author inside the list.
     */
    fun purifyToxicArticles(articles: List<Article>): List<Article> =
        articles.map { a ->
            val displayOptions = a.displayOptions
            // An articleId that is null or empty falls back to id, so articleId "" with id "42"
            // gives "42". Related news with a null or empty url are removed.
            a.copy(
                articleId = a.articleId?.ifEmpty { null } ?: a.id,
                epigraph = filterEpigraphDependingOnTemplate(a),
                authors = if (displayOptions?.hideAuthor == true) null else a.authors,
                summary = if (displayOptions?.hideSummary == true) null else a.summary,
                mainImageUrl = a.mainImageUrl,
                advertisingInfo = a.advertisingInfo?.let { purifyAd(it) },
                groupedNews = a.groupedNews?.let { purifyToxicArticles(it) },
                relatedNews = a.relatedNews?.filter { !it.url.isNullOrEmpty() },
                scoreBoard = filterScoreboardDependingOnTemplate(a)
            ).let {
                // This runs on the already copied authors, so when hideAuthor is true the list is
                // null and there is nothing to map.
                it.copy(authors = it.authors?.map { author ->
                    author.copy(job = if (displayOptions?.hideJob == true) null else author.job)
                })
            }
        }

    /**
     * Only null or empty sizes are replaced, with a single 320 by 50 entry. Any non-empty list is
     * kept as it is.
     */
    private fun purifyAd(advertisementInfo: AdvInfo) = advertisementInfo.let { adv ->
        if (adv.sizes.isNullOrEmpty()) adv.copy(sizes = listOf(intArrayOf(320, 50))) else adv
    }

    /**
     * The scoreboard is kept only for the two scoreboard templates. Any other template, including
     * null, drops it.
     */
    private fun filterScoreboardDependingOnTemplate(article: Article) = when (article.template) {
        "board_marcador",
        "board_marcador_visual" -> article.scoreBoard

        else -> null
    }

    /**
     * The epigraph is removed only for the two brandslab templates and kept for every other
     * template.
     */
    private fun filterEpigraphDependingOnTemplate(article: Article) = when (article.template) {
        "board_brandslab",
        "board_medio_modulo_brandslab" -> null

        else -> article.epigraph
    }

    private fun filterImageDependingOnTemplate(article: Article) = when (article.template) {
        "board_tetra" -> null
        "board_tetra_brandslab_v2" -> null
        "board_estandar_nofoto" -> null
        "board_medio_modulo" -> null
        "board_estandar_apertura_nofoto" -> null

        else -> article.mainImageUrl
    }

    /**
     * Function to return the content gravity, depending on the display options
     */
    fun purifyContentGravity(
        displayOptions: DisplayOptions
    ): ContentGravity? =
        if (displayOptions.detailsPositionTop == true && displayOptions.detailsPositionCenter == true) {
            // Order matters here. If top, right and center are all true, the result is Top,
            // because top plus center is checked before top plus right.
            ContentGravity.Top
        } else if (displayOptions.detailsPositionTop == true && displayOptions.detailsPositionRight == true) {
            ContentGravity.TopRight
        } else if (displayOptions.detailsPositionTop == true) {
            ContentGravity.TopLeft
        } else if (displayOptions.detailsPositionRight == true) {
            ContentGravity.BottomRight
        } else if (displayOptions.detailsPositionCenter == true) {
            ContentGravity.Bottom
        } else {
            // Null means no position flag is true.
            null
        }

    /**
     * Right wins over center, and the top flag plays no part in text alignment.
     */
    fun purifyContentTextAlign(displayOptions: DisplayOptions): ContentTextAlign? =
        if (displayOptions.detailsPositionRight == true) {
            ContentTextAlign.Right
        } else if (displayOptions.detailsPositionCenter == true) {
            ContentTextAlign.Center
        } else {
            null
        }

    /**
     * This function never returns null: if no earlier branch matches, it falls back to TopRight.
     * Center alone, without top, also ends up there.
     */
    fun purifyIconGravity(displayOptions: DisplayOptions): IconGravity =
        if (displayOptions.detailsPositionTop == true && displayOptions.detailsPositionCenter == true) {
            IconGravity.BottomRight
        } else if (displayOptions.detailsPositionTop == true && displayOptions.detailsPositionRight == true) {
            IconGravity.BottomLeft
        } else if (displayOptions.detailsPositionTop == true) {
            IconGravity.BottomRight
        } else if (displayOptions.detailsPositionRight == true) {
            IconGravity.TopLeft
        } else {
            IconGravity.TopRight
        }

    /**
     * Function to return font style for the title component, depending on the article
     */
    fun purifyTitleFont(
        templateName: String,
        options: DisplayOptions
    ): FontStyle? = when (templateName) {
        "board_visual",
        "board_estandar_apertura_cintillo" -> if (options.boldTitle == true) FontStyle.Black else null

        "board_especial" -> if (options.boldTitle == true) {
            // For board_especial, boldTitle outranks a "vertical" sectionStyle. Templates other
            // than the three named ones always get null.
            FontStyle.Black
        } else if (options.sectionStyle == "vertical") {
            FontStyle.Light
        } else {
            null
        }

        else -> null
    }

    /**
     * Null options or a null height give 200. A value whose conversion throws
     * NumberFormatException is logged through Timber and also gives 200.
     */
    fun purifyHeight(options: DisplayOptions?): Int =
        try {
            options?.height?.toInt() ?: 200
        } catch (e: NumberFormatException) {
            Timber.e(e)
            200
        }
}
