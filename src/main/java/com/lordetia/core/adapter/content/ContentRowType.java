/*
 * Lists the kinds of content row and pairs each with two layout resources, one for a dark theme
 * and one for a light theme. Many kinds use the same layout for both themes. Only ADV,
 * BREAKING_NEWS_3, BREAKING_NEWS_4, IMAGE_GALLERY, STORY, TABLET_CONTENT_ROW and VIDEO_STORY have
 * distinct dark and light layouts.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.R;

public enum ContentRowType {

	ADV(R.layout.adapter_adv_dark, R.layout.adapter_adv_light),
	BOLA_ROSA(R.layout.adapter_bola_rosa, R.layout.adapter_bola_rosa),
	BREAKING_NEWS_1(R.layout.adapter_breaking_news_1, R.layout.adapter_breaking_news_1),
	BREAKING_NEWS_3(R.layout.adapter_breaking_news_3_dark, R.layout.adapter_breaking_news_3_light),
	BREAKING_NEWS_4(R.layout.adapter_breaking_news_4_dark, R.layout.adapter_breaking_news_4_light),
	BREAKING_NEWS_OPINION(R.layout.adapter_breaking_news_opinion, R.layout.adapter_breaking_news_opinion),
	BREAKING_NEWS_MULTIMEDIA(R.layout.adapter_breaking_news_multimedia, R.layout.adapter_breaking_news_multimedia),
	EVENT(R.layout.adapter_event, R.layout.adapter_event),
	/**
	 * IMAGE_GALLERY, STORY and VIDEO_STORY share the same content item layouts, so these three
	 * differ by type only, not by view.
	 */
	IMAGE_GALLERY(R.layout.adapter_content_item_dark, R.layout.adapter_content_item_light),
	LATEST(R.layout.adapter_latest, R.layout.adapter_latest),
	MORE(R.layout.adapter_more, R.layout.adapter_more),
	OPINION(R.layout.adapter_opinion, R.layout.adapter_opinion),
	OPINION_ITEM(R.layout.adapter_opinion_item , R.layout.adapter_opinion_item),
	STORY(R.layout.adapter_content_item_dark, R.layout.adapter_content_item_light),
	TICKER(R.layout.adapter_ticker, R.layout.adapter_ticker),
	TABLET_CONTENT_ROW(R.layout.adapter_tablet_content_item_dark, R.layout.adapter_tablet_content_item_light),
	TABLET_TOP(R.layout.adapter_top_tablet, R.layout.adapter_top_tablet),
	TOP(R.layout.adapter_top, R.layout.adapter_top),
	VANGUARDIA(R.layout.adapter_vanguardia, R.layout.adapter_vanguardia),
	VIDEO_STORY(R.layout.adapter_content_item_dark, R.layout.adapter_content_item_light),
	VIDEOS(R.layout.adapter_videos, R.layout.adapter_videos);

	/**
	 * Set once in the constructor, whose first argument is the dark layout and whose second is the
	 * light one; swapping them in a constant would invert that row's theme.
	 */
	private int mDarkLayoutId;
	private int mLightLayoutId;

	private ContentRowType(int dark, int light) {
		mDarkLayoutId = dark;
		mLightLayoutId = light;
	}

	public int getDarkLayoutId() {
		return mDarkLayoutId;
	}

	public int getLightLayoutId() {
		return mLightLayoutId;
	}
}
