/*
 * Turns one page response of articles into the list of board models the feed shows, choosing a
 * model from each article's template string. map first passes the page content through the
 * purifier; mapArticle then sends each article either straight to a constructor or to a get*
 * builder, and most builders read the template again to pick a Kind. Every model takes its shared
 * fields from commonArticleData and its styling from displayOptionsOverride, and nested grouped
 * news goes through the same two helpers. Templates that cannot be shown, or that lack required
 * data, become null and are dropped, so the output keeps input order but can be shorter.
 */
package com.ellafen.vanguardia.feature.articles.data

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import com.ellafen.common.networking.api.AdvInfo
import com.ellafen.common.networking.api.ApiPurifier
import com.ellafen.common.networking.api.Article
import com.ellafen.common.networking.api.ArticlesPageResponse
import com.ellafen.vanguardia.core.util.secondsEpochToLocalDateTime
import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder
import com.ellafen.vanguardia.feature.articles.domain.Author
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaCanal
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaFotoP1
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaFotoP2
import com.ellafen.vanguardia.feature.articles.domain.BoardBrandsLab
import com.ellafen.vanguardia.feature.articles.domain.BoardCarrusel
import com.ellafen.vanguardia.feature.articles.domain.BoardCarruselHeader
import com.ellafen.vanguardia.feature.articles.domain.BoardCarruselItem
import com.ellafen.vanguardia.feature.articles.domain.BoardDibujo
import com.ellafen.vanguardia.feature.articles.domain.BoardGeneric
import com.ellafen.vanguardia.feature.articles.domain.BoardHeader
import com.ellafen.vanguardia.feature.articles.domain.BoardInterview
import com.ellafen.vanguardia.feature.articles.domain.BoardLaContra
import com.ellafen.vanguardia.feature.articles.domain.BoardMedio
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioCompact
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioLaContra
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioOpinion
import com.ellafen.vanguardia.feature.articles.domain.BoardOpinion
import com.ellafen.vanguardia.feature.articles.domain.BoardPrintedEdition
import com.ellafen.vanguardia.feature.articles.domain.BoardReportaje
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphore
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphoreHeader
import com.ellafen.vanguardia.feature.articles.domain.BoardSemaphoreItem
import com.ellafen.vanguardia.feature.articles.domain.BoardServices
import com.ellafen.vanguardia.feature.articles.domain.BoardTicker
import com.ellafen.vanguardia.feature.articles.domain.BoardVertical
import com.ellafen.vanguardia.feature.articles.domain.BoardVerticalInvert
import com.ellafen.vanguardia.feature.articles.domain.BoardVerticalLoose
import com.ellafen.vanguardia.feature.articles.domain.BoardVisual
import com.ellafen.vanguardia.feature.articles.domain.BoardWidgetMD
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.domain.DisplayOptionsOverrides
import com.ellafen.vanguardia.feature.articles.domain.defaultCommonFields
import com.ellafen.vanguardia.feature.articles.domain.IconKind
import com.ellafen.vanguardia.feature.articles.domain.InlineHtmlBox
import com.ellafen.vanguardia.feature.articles.domain.InterviewData
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle
import com.ellafen.vanguardia.feature.articles.domain.NewsLink
import com.ellafen.vanguardia.feature.articles.domain.ScoreboardData
import com.ellafen.vanguardia.feature.articles.domain.SponsorInfo
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager

import dagger.hilt.android.qualifiers.ApplicationContext

import timber.log.Timber

/**
 * Holds no mutable state, so map can be called repeatedly. The context is read only for screen
 * orientation and userPrefs only for ad targeting. The purifier filters the content list and
 * cleans the html height, gravity, alignment and title font values.
 */
class ArticlesEntityMapper(
    @ApplicationContext private val context: Context,
    private val userPrefs: UserPreferencesManager,
    private val purifier: ApiPurifier
) {

    /**
     * Entry point: the output order follows the purified content order, with entries for unmapped
     * templates removed.
     */
    fun map(pageResponse: ArticlesPageResponse): List<NewsArticle> {
        // buildList with a single addAll gives the same elements as the mapped list itself.
        return buildList {
            // Purification runs before mapping, so mapArticle only ever sees articles the purifier
            // kept.
            addAll(
                purifier
                    .purifyToxicArticles(pageResponse.content)
                    .mapNotNull { mapArticle(it) }
            )
        }
    }

    /**
     * Returns the board model for one article, or null when the template is unknown, is
     * NO_TEMPLATE, or lacks the data its branch needs. Several templates share a builder such as
     * getBoardVertical or getBoardVerticalInvert, and that builder picks the Kind by matching the
     * template again. A new template routed to a shared builder therefore also needs a branch
     * there, otherwise it silently gets the builder's else Kind.
     */
    private fun mapArticle(article: Article): NewsArticle? {
        // Matching is on exact strings, so a template differing only in case or spacing falls to
        // the else branch and is dropped.
        return when (article.template) {
            "board_estandar_apertura_foto_p2" -> BoardAperturaFotoP2(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                relatedNews = relatedNews(article),
                displayOverrides = displayOptionsOverride(article),
            )
            "board_estandar_apertura_visual" -> getBoardVerticalLoose(article)
            "board_estandar_alminuto" -> BoardMedio(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
                kind = BoardMedio.Kind.AlMinuto,
            )
            "board_carrusel" -> getBoardCarrusel(article)
            "board_marcador_visual", "board_visual" -> {
                // Both scoreboard templates take the canal flag from the article's own display
                // options, so it is null when displayOptions is missing.
                visualWithCanal(article)
            }
            "board_marcador" -> getBoardVertical(article)
            "board_estandar_apertura_foto" -> getBoardVerticalLoose(article)
            "board_estandar_vertical" -> getBoardVerticalLoose(article)
            "NO_TEMPLATE" -> unknownArticleOrNull("Template NO_TEMPLATE, no se muestra PROD")
            "board_canal" -> {
                // board_canal forces the canal flag to true, whatever the display options say.
                getBoardVisual(article, true)
            }
            "board_tetra" -> BoardMedioCompact(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
                kind = BoardMedioCompact.Kind.Default,
            )
            "board_semaforos" -> getSemaphore(article)
            "board_medio_modulo_la_contra" -> BoardMedioLaContra(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
            )
            "board_brandslab" -> BoardBrandsLab(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
                kind = BoardBrandsLab.Kind.Default
            )
            "board_medio_modulo_opinion" -> BoardMedioOpinion(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
            )
            "board_tetra_brandslab_v2", "board_medio_modulo_brandslab_v2" ->
                BoardMedioCompact(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    displayOverrides = displayOptionsOverride(article),
                    kind = BoardMedioCompact.Kind.BrandsLab
                )
            "board_widget_md" -> getBoardWidgetMediaoDia(article)
            "board_reportaje" ->
                BoardReportaje(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    displayOverrides = displayOptionsOverride(article),
                )
            "board_opinion_editorial" -> getBoardOpinionEditorial(article)
            "board_carrusel_ticker_direct" -> getBoardTicker(article)
            "board_servicios" -> getBoardServices(article)
            "board_estandar_fondo_especial" -> getBoardVerticalInvert(article)
            "board_alminuto" -> getBoardServices(article)
            "board_dibujo" -> BoardDibujo(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
            )
            "adv" -> article.advertisingInfo?.let { mapForAd(it) }
                ?: unknownArticleOrNull("Advertising template with null advertisingInfo object! ejem...")
            "board_carrusel_ticker_upcoming" -> getBoardTicker(article)
            "board_carrusel_ticker_urgent" -> getBoardTicker(article)
            "board_opinion" -> getBoardOpinion(article)
            "board_header" ->
                BoardHeader(
                    commonFields = commonArticleData(article),
                    displayOverrides = displayOptionsOverride(article),
                )
            "board_estandar_apertura_cintillo" -> getBoardVerticalInvert(article)
            "board_brandslab_v2" -> getBoardBrandsLabV2(article)
            "board_especial" -> getBoardVerticalInvert(article)
            "board_estandar_nofoto" -> getBoardVertical(article)
            "board_medio_modulo_foto" -> getMedioModulo(article)
            "board_estandar" -> getBoardVertical(article)
            "board_lacontra" ->
                BoardLaContra(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    displayOverrides = displayOptionsOverride(article),
                )
            "board_edicion_impresa" ->
                BoardPrintedEdition(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    displayOverrides = displayOptionsOverride(article),
                )
            "board_medio_modulo" ->
                getMedioModulo(article)
            "board_tetra_brandslab" -> getMedioModulo(article, brandsLab = true)
            "board_opinadores" -> getBoardCarrusel(article)
            "board_freehtml" -> {
                // The html body is copied into a local so the null check smart-casts it for the
                // constructor call.
                val html = article.html
                // A null html makes the article unmappable, and it is dropped.
                if (html != null)
                    // The height comes from the purifier, working on displayOptions, which may
                    // itself be null.
                    InlineHtmlBox(
                        html = html,
                        height = purifier.purifyHeight(article.displayOptions,)
                    ) else
                    unknownArticleOrNull("Html template with null html field! ejem...")
            }
            "board_entrevista_1" -> getBoardInterview(article)
            "board_entrevista_2" -> getBoardInterview(article)
            "board_estandar_apertura_canal" ->
                BoardAperturaCanal(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    displayOverrides = displayOptionsOverride(article),
                )
            "board_estandar_fondo" -> getBoardVerticalInvert(article)
            "board_medio_modulo_brandslab" ->
                getMedioModulo(article, brandsLab = true)
            "board_listado" ->
                BoardMedio(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    displayOverrides = displayOptionsOverride(article),
                    kind = BoardMedio.Kind.Default
                )
            "board_estandar_apertura_foto_p" -> {
                // Same shape as the board_estandar_apertura_foto_p2 branch, differing only in the
                // model type, so both get related news along with the common fields.
                BoardAperturaFotoP1(
                    commonFields = commonArticleData(article),
                    displayInCarousel = false,
                    relatedNews = relatedNews(article),
                    displayOverrides = displayOptionsOverride(article),
                )
            }
            "board_estandar_apertura_nofoto" -> getBoardVertical(article)
            else -> unknownArticleOrNull(article.template + "\n" + article.id)
        }
    }

    /**
     * Builds a BoardVisual whose canal flag is the raw nullable canalActivated value from display
     * options.
     */
    private fun visualWithCanal(article: Article): BoardVisual {
        // Null when the article has no displayOptions, and in that case the null is passed on
        // unchanged.
        val canal = article.displayOptions?.canalActivated
        // The null, true or false value is forwarded as is, with no default applied here.
        return getBoardVisual(article, canal)
    }

    /**
     * Reached from four templates, each with its own Kind. The else branch yields Especial, the
     * same Kind as board_especial.
     */
    private fun getBoardVerticalInvert(content: Article): BoardVerticalInvert =
        BoardVerticalInvert(
            commonFields = commonArticleData(content),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(content),
            kind = when (content.template) {
                "board_estandar_fondo_especial" -> BoardVerticalInvert.Kind.FondoEspecial
                "board_estandar_apertura_cintillo" -> BoardVerticalInvert.Kind.Cintillo
                "board_especial" -> BoardVerticalInvert.Kind.Especial
                "board_estandar_fondo" -> BoardVerticalInvert.Kind.Fondo
                else -> BoardVerticalInvert.Kind.Especial
            },
        )

    /**
     * Visual board carrying an optional scoreboard; canalActivated is taken as given from the
     * caller, which is either visualWithCanal or the board_canal branch.
     */
    private fun getBoardVisual(content: Article, canalActivated: Boolean?) = BoardVisual(
        commonFields = commonArticleData(content),
        displayInCarousel = false,
        displayOverrides = displayOptionsOverride(content),
        canal = canalActivated,
        scoreboardData = scoreboard(content),
    )

    /**
     * The header is the first grouped-news entry, mapped on its own. Items are built from the list
     * returned by drop(0), and each entry uses its own display options. Both header and items are
     * null when groupedNews is null.
     */
    private fun getBoardCarrusel(content: Article): BoardCarrusel =
        BoardCarrusel(
            commonFields = commonArticleData(content),
            header = content.groupedNews?.firstOrNull()?.let { header ->
                BoardCarruselHeader(
                    commonFields = commonArticleData(header),
                    displayOverrides = displayOptionsOverride(header),
                )
            },
            displayOverrides = displayOptionsOverride(content),
            items = content.groupedNews?.drop(0)?.map {
                // Item kind depends on the outer carousel's template, not on the item's:
                // board_opinadores gives Opinion items, and every other template gives Default.
                BoardCarruselItem(
                    commonFields = commonArticleData(it),
                    displayOverrides = displayOptionsOverride(it),
                    kind = when (content.template) {
                        "board_opinadores" -> BoardCarruselItem.Kind.Opinion
                        "board_carrusel" -> BoardCarruselItem.Kind.Default
                        else -> BoardCarruselItem.Kind.Default
                    },
                )
            }
        )

    /**
     * Shared by five templates: board_marcador gives Scoreboard, the two apertura templates give
     * Apertura, and the rest give Default. Related news and the scoreboard are both filled
     * whenever the article has them, whatever the Kind.
     */
    private fun getBoardVertical(content: Article): BoardVertical =
        BoardVertical(
            commonFields = commonArticleData(content),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(content),
            relatedNews = relatedNews(content),
            scoreboardData = scoreboard(content),
            kind = when (content.template) {
                "board_marcador" -> BoardVertical.Kind.Scoreboard
                "board_estandar_apertura_foto" -> BoardVertical.Kind.Apertura
                "board_estandar_nofoto" -> BoardVertical.Kind.Default
                "board_estandar" -> BoardVertical.Kind.Default
                "board_estandar_apertura_nofoto" -> BoardVertical.Kind.Apertura
                else -> BoardVertical.Kind.Default
            },
        )

    /**
     * Used for the apertura_visual, apertura_foto and estandar_vertical templates. Only
     * apertura_visual maps to Cintillo; apertura_foto reaches the else branch and becomes
     * Estandar.
     */
    private fun getBoardVerticalLoose(
        article: Article,
    ): BoardVerticalLoose =
            BoardVerticalLoose(
                commonFields = commonArticleData(article),
                displayInCarousel = false,
                displayOverrides = displayOptionsOverride(article),
                relatedNews = relatedNews(article),
                kind = when (article.template) {
                    "board_estandar_vertical" -> BoardVerticalLoose.Kind.Estandar
                    "board_estandar_apertura_visual" -> BoardVerticalLoose.Kind.Cintillo
                    else -> BoardVerticalLoose.Kind.Estandar
                },
            )

    /**
     * Interview data is null when the article has no interview object. Kind is chosen by template,
     * with Gray for board_entrevista_1 and as the fallback.
     */
    private fun getBoardInterview(article: Article): BoardInterview =
        BoardInterview(
            interviewData = interview(article),
            commonFields = commonArticleData(article),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(article),
            kind = when (article.template) {
                "board_entrevista_1" -> BoardInterview.Kind.Gray
                "board_entrevista_2" -> BoardInterview.Kind.Yellow
                else -> BoardInterview.Kind.Gray
            },
        )

    /**
     * Direct and Urgent are matched explicitly. board_carrusel_ticker_upcoming, like any other
     * template, reaches the else branch and gets Upcoming.
     */
    private fun getBoardTicker(article: Article): BoardTicker =
        BoardTicker(
            commonFields = commonArticleData(article),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(article),
            groupedNews = groupedNewsAsGeneric(article),
            kind = when (article.template) {
                "board_carrusel_ticker_direct" -> BoardTicker.Kind.Direct
                "board_carrusel_ticker_urgent" -> BoardTicker.Kind.Urgent
                else -> BoardTicker.Kind.Upcoming
            },
        )

    /**
     * Both board_servicios and board_alminuto route here. Related links are null when the article
     * has none, not an empty list.
     */
    private fun getBoardServices(article: Article): BoardServices =
        BoardServices(
            commonFields = commonArticleData(article),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(article),
            relatedLinks = relatedLinks(article),
            kind = when (article.template) {
                "board_servicios" -> BoardServices.Kind.Services
                "board_alminuto" -> BoardServices.Kind.AlMinuto
                else -> BoardServices.Kind.AlMinuto
            },
        )

    /**
     * Builds the ad placeholder's targeting map in a fixed order. The session values go in first
     * and the server keywords are added last with putAll, so a server keyword such as
     * "orientation" replaces the value computed here.
     */
    private fun mapForAd(adv: AdvInfo): NewsArticle {
        // Read once, so userId and userType always agree within one placeholder.
        val userLogged = userPrefs.isUserLogged()
        // userId is present only for logged users; anonymous users get no userId key at all.
        val info = HashMap<String, String>().also {
            // The uid is read only after the logged check.
            if (userLogged)
                it["userId"] = userPrefs.getUserUid()
        }
        // Set for every ad, unlike userId.
        info["userType"] = if (userLogged) "registrado" else "anonimo"
        // The same advertising id is written under two keys, dt_kuid and kuid.
        userPrefs.advId.let {
            info["dt_kuid"] = it
            info["kuid"] = it
        }
        // Computed from the orientation at mapping time, so models mapped before a rotation keep
        // the earlier value.
        info["orientation"] =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                "landscape"
            else "portrait"
        // The canonical keyword doubles as the content URL and is null when keywords or that key
        // is missing. It stays in the map as well.
        val adIdentifier = adv.keywords?.get("canonical")
        // A null keywords map adds nothing.
        info.putAll(adv.keywords ?: emptyMap())
        // A missing unitName becomes an empty string and missing sizes an empty list.
        return AdsPlaceholder(
            unitName = adv.unitName ?: "",
            contentUrl = adIdentifier,
            sizes = getAdPairSizes(adv.sizes ?: emptyList()),
            keywords = info
        )
    }

    /**
     * Turns each size array into a width/height pair, keeping the list length and order. For
     * example, [[300,250],[320]] gives [(300,250),(0,0)], and the malformed entry is logged.
     */
    private fun getAdPairSizes(sizes: List<IntArray>): List<Pair<Int, Int>> {
        // Every input entry yields exactly one pair, so malformed entries are not removed.
        return sizes.map {
            // Any array not of length 2, including an empty one, is treated as malformed.
            if (it.size != 2) {
                // Logged as an error with the actual length; no exception is thrown.
                Timber.e(IllegalArgumentException("Adv must have list of 2 sizes no ${it.size}!"))
                // A zero pair keeps the entry's place in the list.
                Pair(0, 0)
            } else
                Pair(it[0], it[1])
        }
    }

    /**
     * An article with an image and no brandsLab flag becomes a compact Default board. Anything
     * else becomes BoardMedio, Kind BrandsLab when flagged, otherwise Default. For example,
     * board_tetra_brandslab with an image still yields BoardMedio with Kind BrandsLab, because the
     * flag overrides the image check.
     */
    private fun getMedioModulo(content: Article, brandsLab: Boolean = false): NewsArticle =
        if (content.mainImageUrl != null && !brandsLab) BoardMedioCompact(
            commonFields = commonArticleData(content),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(content),
            kind = BoardMedioCompact.Kind.Default,
        ) else BoardMedio(
            commonFields = commonArticleData(content),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(content),
            kind = if (brandsLab) BoardMedio.Kind.BrandsLab else BoardMedio.Kind.Default
        )

    /**
     * Fills the fields shared by every board. A missing publicationDate is passed as 0 seconds,
     * shareUrl falls back to url, vangPlus defaults to false, sponsorUrl is always null, and
     * missing authors become an empty list. Grouped-news children go through this same method.
     */
    private fun commonArticleData(article: Article): CommonArticleData =
        defaultCommonFields(
            id = article.id,
            title = article.title,
            url = article.url,
            publicationDate = secondsEpochToLocalDateTime(article.publicationDate ?: 0),
            mainImageUrl = article.mainImageUrl,
            shareUrl = article.shareUrl ?: article.url,
            epigraph = article.epigraph,
            summary = article.summary,
            vangPlus = article.vangPlus ?: false,
            sponsorInfo = SponsorInfo(
                imageUrl = article.sponsor?.image,
                sponsorUrl = null,
            ),
            authors = article.authors?.map {
                // Each author's signature, image and job are copied one to one, with no filtering
                // of empty entries.
                Author(
                    signature = it.signature,
                    imageUrl = it.image,
                    job = it.job
                )
            } ?: listOf(),
        )

    /**
     * Translates the article's raw display options into typed overrides. Colors that fail to parse
     * become null rather than failing the article.
     */
    private fun displayOptionsOverride(article: Article): DisplayOptionsOverrides {
        // Without display options every override keeps its default, and the purifier is not
        // called.
        val opts = article.displayOptions ?: return DisplayOptionsOverrides ()
        // The title font depends on the template name as well as on the options, so the same
        // options can give different fonts for different templates.
        return DisplayOptionsOverrides(
            epigraphColor = opts.epigraphColor?.let { getColorSafety(it) },
            backgroundColor = opts.contentBackgroundColor?.let { getColorSafety(it) },
            sectionBackgroundColor = opts.sectionBackgroundColor?.let { getColorSafety(it) },
            contentGravity = purifier.purifyContentGravity(opts),
            contentTextAlign = purifier.purifyContentTextAlign(opts),
            iconGravity = purifier.purifyIconGravity(opts),
            titleFont = purifier
                .purifyTitleFont(
                    templateName = article.template,
                    options = opts
                ),
            displayIcon = when (opts.displayIcon) {
                "cutlery" -> IconKind.Recipe
                "graphic" -> IconKind.Graphic
                "interactive" -> IconKind.Interactive
                "volume-up" -> IconKind.Audio
                "video" -> IconKind.Video
                "gallery" -> IconKind.Gallery
                "poll" -> IconKind.Poll
                else -> IconKind.None
            }
        )
    }

    /**
     * Returns null when the article has no scoreboard. Missing team names and score become empty
     * strings, and the status is chosen from style, carrying the raw status text.
     */
    private fun scoreboard(article: Article): ScoreboardData? {
        // Any style other than the two marker values, including null, gives Status.Default, and
        // the status text is dropped.
        return article.scoreBoard?.let { SC ->
            ScoreboardData(
                local = SC.firstTeam ?: "",
                visitor = SC.secondTeam ?: "",
                score = SC.marker ?: "",
                status = when (SC.style) {
                    "marker-in-progress" -> ScoreboardData.Status.InProgress(SC.status)
                    "marker-terminated" -> ScoreboardData.Status.Terminated(SC.status)
                    else -> ScoreboardData.Status.Default
                },
            )
        }
    }

    /**
     * Medio-día widget board whose grouped news is mapped as generic boards; it stays null when
     * the article has none.
     */
    private fun getBoardWidgetMediaoDia(article: Article) = BoardWidgetMD(
        commonFields = commonArticleData(article),
        displayInCarousel = false,
        displayOverrides = displayOptionsOverride(article),
        groupedNews = groupedNewsAsGeneric(article),
    )

    /**
     * Returns null, not an empty list, when relatedNews is missing; each entry keeps only its
     * title and url.
     */
    private fun relatedNews(article: Article) =
        article.relatedNews?.map {
            // Title and url are copied as they are, with no check for empties.
            NewsLink(
                title = it.title,
                url = it.url,
            )
        }

    /**
     * Same mapping as relatedNews, but reads relatedLinks; used only by the services board.
     */
    private fun relatedLinks(article: Article) =
        article.relatedLinks?.map {
            // Only title and url are copied.
            NewsLink(
                title = it.title,
                url = it.url,
            )
        }

    /**
     * Null when the article has no interview object. Only the interviewed field is carried over.
     */
    private fun interview(article: Article) =
        article.interview?.let {
            // The interviewed value is passed through unchanged.
            InterviewData(
                interviewed = it.interviewed,
            )
        }

    /**
     * Maps each grouped entry to a generic board with its own common fields and overrides; returns
     * null when groupedNews is null.
     */
    private fun groupedNewsAsGeneric(article: Article) =
        article.groupedNews?.map {
            // Children are styled from their own display options, not the parent's.
            BoardGeneric(
                commonFields = commonArticleData(it),
                displayOverrides = displayOptionsOverride(it),
            )
        }

    /**
     * Parses a color string, or returns null when it cannot be parsed. A three-digit value has
     * each digit doubled, so "#f00" and "f00" both become "#ff0000". Any other length is parsed
     * from the original string, which Color.parseColor accepts only with a leading '#' or as a
     * named color.
     */
    private fun getColorSafety(colorString: String): Int? {
        // runCatching catches the IllegalArgumentException from parseColor, so bad input never
        // throws out of the mapper.
        return runCatching {
            // Every '#' is removed before counting, so only the remaining characters decide the
            // short-form case.
            val colorHex = colorString.replace("#", "")
            // Short form: each digit is doubled ("f00" -> "ff0000")
            if (colorHex.count() == 3) Color.parseColor("#" + colorHex.map { "$it$it" }.joinToString(""))
            else Color.parseColor(colorString)
        }.onFailure {
            // The failure is logged and the result becomes null.
            Timber.e(it)
        }.getOrNull()
    }

    /**
     * Returns null for every message, so the caller's mapNotNull drops the article.
     */
    private fun unknownArticleOrNull(message: String): NewsArticle? = null

    /**
     * Kind depends only on whether the article has a main image: Default without one, Visual with
     * one.
     */
    private fun getBoardOpinion(article: Article): BoardOpinion =
        BoardOpinion(
            commonFields = commonArticleData(article),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(article),
            kind = if (article.mainImageUrl == null) BoardOpinion.Kind.Default
            else BoardOpinion.Kind.Visual,
        )

    /**
     * Editorial opinion board that also carries its grouped news as generic boards; its Kind is
     * fixed to Editorial.
     */
    private fun getBoardOpinionEditorial(article: Article): BoardOpinion =
        BoardOpinion(
            commonFields = commonArticleData(article),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(article),
            groupedNews = groupedNewsAsGeneric(article),
            kind = BoardOpinion.Kind.Editorial,
        )

    /**
     * Used by board_brandslab_v2. The plain board_brandslab template builds the same type directly
     * in mapArticle, with Kind Default.
     */
    private fun getBoardBrandsLabV2(article: Article): BoardBrandsLab =
        BoardBrandsLab(
            commonFields = commonArticleData(article),
            displayInCarousel = false,
            displayOverrides = displayOptionsOverride(article),
            kind = BoardBrandsLab.Kind.V2
        )

    /**
     * The first grouped entry becomes the header and every later entry becomes an item, so a list
     * of one entry gives a header and no items. Header and items are both null when groupedNews is
     * null.
     */
    private fun getSemaphore(article: Article): BoardSemaphore =
        BoardSemaphore(
            commonFields = commonArticleData(article),
            displayOverrides = displayOptionsOverride(article),
            header = article.groupedNews?.firstOrNull()?.let { header ->
                BoardSemaphoreHeader(
                    commonFields = commonArticleData(header),
                    displayOverrides = displayOptionsOverride(header),
                )
            },
            items = article.groupedNews?.drop(1)?.map {
                // Each item's light color is parsed from its own semaphoreLight value.
                BoardSemaphoreItem(
                    commonFields = commonArticleData(it),
                    displayOverrides = displayOptionsOverride(it),
                    semaphoreColor = it.semaphoreLight?.let {
                        // A missing or unparseable light falls back to the fixed color given after
                        // the elvis operator, so items never end up without a color.
                        lampColor -> getColorSafety(lampColor)
                    } ?: Color.parseColor("#4b8930"),
                )
            },
        )
}
