/*
 * Builds the list-item model for a board-services article card. Article data, horizontal offset,
 * event handling and the related-links list are each handed to delegate objects built from the
 * constructor arguments. The card's own styling comes from a fixed base merged with the article's
 * display overrides. The related links get a separate style whose background depends on the
 * article kind. All DisplayOptions properties are read through one field that is computed once
 * during construction.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context

import androidx.core.content.ContextCompat

import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.common.networking.api.ContentTextAlign
import com.ellafen.common.networking.api.SponsorshipPosition
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardServices
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.domain.DisplayOptionsOverrides
import com.ellafen.vanguardia.feature.articles.domain.IconKind
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.NewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.newsLinks
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * The delegate expressions can only use constructor parameters, not instance members, which is why
 * the related-links options are built by a companion function rather than from this class's
 * fields.
 */
class BoardServicesViewModel(
	private val context: Context,
	private val eventsProcessor: ArticleEventsProcessor,
	private val article: BoardServices
) : ArticleViewModel,
	CommonArticleData by article,
	DisplayOptions,
	OffsetCell by horizontalOffset(context),
	ArticleEventsProcessor by eventsProcessor,
	NewsLinks by newsLinks(eventsProcessor, displayOptionsRelatedLinks(context, article), article.relatedLinks, R.layout.item_related_link)
{

	/**
	 * Set once when the object is created, so every getter below returns these same merged values
	 * for the lifetime of this model.
	 */
	private val displayOptions: DisplayOptions = displayOptions(context, article)

	companion object {

		// The when is used as an expression, so it must cover every Kind; adding a kind means
		// adding a colour branch here.
		private fun displayOptionsRelatedLinks(context: Context, article: BoardServices): DisplayOptions {

			return DisplayOptions(
				context,
				backgroundColor = when (article.kind) {
					// For example, a Services board gets blue_steel behind its related links,
					// while AlMinuto gets gray_mine_shaft; title size 15 and the regular font are
					// shared by both.
					BoardServices.Kind.Services -> ContextCompat.getColor(context, R.color.blue_steel)
					BoardServices.Kind.AlMinuto -> ContextCompat.getColor(context, R.color.gray_mine_shaft)
				},
				titleSize = 15,
				titleFont = R.font.tiemposheadlineapp_regular
			)
		}

		// The base sets only background colour, title size and title font. Every other property
		// comes from the DisplayOptions constructor or from the article's overrides applied
		// through plus.
		private fun displayOptions(context: Context, article: BoardServices): DisplayOptions {

			val base = DisplayOptions(
				context,
				backgroundColor = ContextCompat.getColor(context, R.color.blue_lv),
				titleSize = 20,
				titleFont = R.font.tiemposheadlineapp_black
			)

			return base + article.displayOverrides
		}
	}

	/**
	 * The layout resource id doubles as the item type identifying this card.
	 */
	override val itemType get() = R.layout.article_board_services

	/**
	 * Starts from the already merged options, so caller overrides are layered on top of the
	 * article's own overrides, not on the bare base.
	 */
	override fun plus(overrides: DisplayOptionsOverrides): DisplayOptions {
		return displayOptions + overrides
	}

	//region DisplayOptions

	override val backgroundColor get() = displayOptions.backgroundColor
	/**
	 * Each getter forwards to displayOptions. To change a default, edit the companion builders,
	 * not these lines.
	 */
	override val commentsColor get() = displayOptions.commentsColor
	override val overlayIconsColor get() = displayOptions.overlayIconsColor
	override val boxOverlayBackgroundColor: Int get() = displayOptions.boxOverlayBackgroundColor
	override val titleSize get() = displayOptions.titleSize
	override val titleFont get() = displayOptions.titleFont
	override val titleColor get() = displayOptions.titleColor
	override val titleTracking get() = displayOptions.titleTracking
	override val titleLeading get() = displayOptions.titleLeading
	override val epigraphSize get() = displayOptions.epigraphSize
	override val epigraphFont get() = displayOptions.epigraphFont
	override val epigraphColor get() = displayOptions.epigraphColor
	override val epigraphTracking get() = displayOptions.epigraphTracking
	override val epigraphLeading get() = displayOptions.epigraphLeading
	override val authorSize get() = displayOptions.authorSize
	override val authorFont get() = displayOptions.authorFont
	override val authorColor get() = displayOptions.authorColor
	override val authorTracking get() = displayOptions.authorTracking
	override val authorLeading get() = displayOptions.authorLeading
	override val summarySize get() = displayOptions.summarySize
	override val summaryFont get() = displayOptions.summaryFont
	override val summaryColor get() = displayOptions.summaryColor
	override val summaryTracking get() = displayOptions.summaryTracking
	override val summaryLeading get() = displayOptions.summaryLeading
	override val sectionTextColor: Int get() = displayOptions.sectionTextColor
	override val sectionBackgroundColor: Int get() = displayOptions.sectionBackgroundColor
	override val iconGravity get() = displayOptions.iconGravity
	override val contentGravity: ContentGravity get() = displayOptions.contentGravity
	/**
	 * Flags such as hideAuthor, iconKind and sponsorshipPosition are never set in the base, so
	 * they carry the DisplayOptions defaults unless the article overrides them.
	 */
	override val hideAuthor: Boolean get() = displayOptions.hideAuthor
	override val iconKind: IconKind get() = displayOptions.iconKind
	override val sponsorshipPosition: SponsorshipPosition get() = displayOptions.sponsorshipPosition
	override val contentTextAlign: ContentTextAlign get() = displayOptions.contentTextAlign
	
	//endregion
}
