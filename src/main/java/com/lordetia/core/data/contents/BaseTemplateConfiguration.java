/*
 * Holds the styling a story template uses: fonts, sizes, colours, leading, tracking, margins and
 * visibility flags. The Context constructor loads defaults from app resources. override then
 * applies whatever a TemplateConfiguration supplies, handing colour and position strings to
 * abstract hooks that each subclass implements. Views read the result through getters, and setters
 * adjust single values. Fields marked JsonIgnore are skipped by Jackson.
 */
package com.lordetia.core.data.contents;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.R;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public abstract class BaseTemplateConfiguration {
	/**
	 * Raw strings; override reads these fields on the TemplateConfiguration it is given, not on
	 * this object.
	 */
	protected String colour;
	protected String blockColor;
	protected String epigraphColour;
	protected String iconsColour;
	protected String position;
	protected ViewMarginsHelper mContentMargin;
	protected ViewMarginsHelper mContentPadding;
	@JsonIgnore
	protected String mHeaderFont;
	@JsonIgnore
	protected String mTitleFont;
	@JsonIgnore
	protected String mSubtitleFont;
	@JsonIgnore
	protected int mIconResource;
	@JsonIgnore
	protected int mHeaderSize;
	@JsonIgnore
	protected int mTitleSize;
	@JsonIgnore
	protected int mSubtitleSize;
	/**
	 * The Context constructor sets the leading values to 1, while the tracking values stay 0.
	 */
	@JsonIgnore
	protected float mHeaderLeading;
	@JsonIgnore
	protected float mTitleLeading;
	@JsonIgnore
	protected float mAuthorLeading;
	protected int mRelatedNewIcon;
	protected int mRelatedNewColor;
	@JsonIgnore
	protected float mHeaderTracking;
	@JsonIgnore
	protected float mTitleTracking;
	@JsonIgnore
	protected float mAuthorTracking;
	@JsonIgnore
	protected int mHeaderColor;
	@JsonIgnore
	protected int mTitleColor;
	@JsonIgnore
	protected int mSubtitleColor;
	@JsonIgnore
	protected boolean mShowWhatsapp;
	@JsonIgnore
	protected boolean mHideIcon;
	@JsonIgnore
	protected String mStoryTemplateName;
	@JsonIgnore
	protected int mIconColor;
	/**
	 * Boxed so that null means no block colour has been set.
	 */
	@JsonIgnore
	protected Integer mBlockColor;
	@JsonIgnore
	protected int mBackgroundColor;
	@JsonIgnore
	protected boolean mHideImage;
	@JsonIgnore
	private boolean mShowSubtitle;
	@JsonIgnore
	private boolean mShowHeader;
	private Context mAppContext;
	private boolean mCellWithoutMargin;

	private float mGuidePercent;
	private StoryViewBase.MarginType mMarginType;

	/**
	 * Loads fonts, sizes and colours from resources, so the context must support resource lookups.
	 * WhatsApp sharing starts enabled, and both margin helpers are new objects. Icon colour, hide
	 * flags, guide percent and margin type keep their Java defaults.
	 */
	public BaseTemplateConfiguration(Context context, String storyTemplateName) {
		mAppContext = context;
		mStoryTemplateName = storyTemplateName;
		mShowWhatsapp = true;
		mContentMargin = new ViewMarginsHelper();
		mContentPadding = new ViewMarginsHelper();
		mHeaderFont = context.getString(R.string.header_font);
		mTitleFont = context.getString(R.string.title_font);
		mSubtitleFont = context.getString(R.string.subtitle_font);
		mIconResource = context.getResources().getInteger(R.integer.icon_resource);
		mHeaderSize = context.getResources().getInteger(R.integer.header_size);
		mTitleSize = context.getResources().getInteger(R.integer.title_size);
		mSubtitleSize = context.getResources().getInteger(R.integer.subtitle_size);
		mHeaderLeading = 1.f;
		mTitleLeading = 1.f;
		mAuthorLeading = 1.f;
		mRelatedNewIcon = R.drawable.ic_related_new_black;
		mRelatedNewColor = ContextCompat.getColor(context, R.color.mine_shaft_black);
		mHeaderColor = ContextCompat.getColor(context, R.color.default_header);
		mTitleColor = ContextCompat.getColor(context, R.color.default_title);
		mSubtitleColor = ContextCompat.getColor(context, R.color.default_subtitle);
		mBackgroundColor = ContextCompat.getColor(context, R.color.default_background);
	}

	/**
	 * Leaves every field at its Java default: null context, fonts, margin helpers and margin type,
	 * zero sizes, colours and leading, and mShowWhatsapp false.
	 */
	public BaseTemplateConfiguration() {
	}

	/**
	 * Applies only the values that are set, in the order position, block colour, colour, epigraph
	 * colour, icons colour; if two steps touch the same field, the later one wins. A null
	 * configuration changes nothing. Color.parseColor turns "#FF0000" into 0xFFFF0000 and throws
	 * IllegalArgumentException on a string it cannot parse.
	 */
	public void override(Resources res, TemplateConfiguration templateConf, Configurator config) {
		if (templateConf != null) {
			if (templateConf.position != null)
				overrideBoxPosition(templateConf.position, config);
			if (templateConf.blockColor != null)
				this.setBlockColor(Color.parseColor(templateConf.blockColor));
			if (templateConf.colour != null)
				overrideForColour(templateConf.colour, res, config);
			if (templateConf.epigraphColour != null)
				overrideForEpigraphColor(templateConf.epigraphColour, res, config);
			if (templateConf.iconsColour != null)
				overrideForIconsColor(templateConf.iconsColour, res, config);
		}

	}

	/**
	 * Hooks called by override with a non-null string from the TemplateConfiguration; each
	 * subclass decides how the string is read.
	 */
	protected abstract void overrideForColour(String colour, Resources res, Configurator config);

	protected abstract void overrideForEpigraphColor(String epigraphColour, Resources res, Configurator config);

	protected abstract void overrideForIconsColor(String iconsColour, Resources res, Configurator config);

	protected abstract void overrideBoxPosition(String position, Configurator config);

	public int getHeaderColor() {
		return this.mHeaderColor;
	}

	public void setHeaderColor(int headerColor) {
		this.mHeaderColor = headerColor;
	}

	/**
	 * Neither constructor sets this, so it stays 0 until setIconColor runs or a subclass writes
	 * the field.
	 */
	public int getIconColor() {
		return this.mIconColor;
	}

	public void setIconColor(int iconColor) {
		this.mIconColor = iconColor;
	}

	public String getHeaderFont() {
		return this.mHeaderFont;
	}

	public void setHeaderFont(String headerFont) {
		this.mHeaderFont = headerFont;
	}

	public int getHeaderSize() {
		return this.mHeaderSize;
	}

	public void setHeaderSize(int headerSize) {
		this.mHeaderSize = headerSize;
	}

	public int getTitleColor() {
		return this.mTitleColor;
	}

	public void setTitleColor(int titleColor) {
		this.mTitleColor = titleColor;
	}

	public String getTitleFont() {
		return this.mTitleFont;
	}

	public void setTitleFont(String titleFont) {
		this.mTitleFont = titleFont;
	}

	public int getTitleSize() {
		return this.mTitleSize;
	}

	public void setTitleSize(int titleSize) {
		this.mTitleSize = titleSize;
	}

	public int getSubtitleColor() {
		return this.mSubtitleColor;
	}

	public void setSubtitleColor(int subtitleColor) {
		this.mSubtitleColor = subtitleColor;
	}

	public String getSubtitleFont() {
		return this.mSubtitleFont;
	}

	public void setSubtitleFont(String subtitleFont) {
		this.mSubtitleFont = subtitleFont;
	}

	public int getSubtitleSize() {
		return this.mSubtitleSize;
	}

	public void setSubtitleSize(int subtitleSize) {
		this.mSubtitleSize = subtitleSize;
	}

	public boolean isShowWhatsapp() {
		return this.mShowWhatsapp;
	}

	public void setShowWhatsapp(boolean showWhatsapp) {
		this.mShowWhatsapp = showWhatsapp;
	}

	public int getBackgroundColor() {
		return mBackgroundColor;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.mBackgroundColor = backgroundColor;
	}

	public int getIconResource() {
		return mIconResource;
	}

	public void setIconResource(int iconResource) {
		this.mIconResource = iconResource;
	}

	public boolean isHideIcon() {
		return mHideIcon;
	}

	public void setHideIcon(boolean hideIcon) {
		this.mHideIcon = hideIcon;
	}

	public String getStoryTemplateName() {
		return mStoryTemplateName;
	}

	public void setStoryTemplateName(String storyTemplateName) {
		this.mStoryTemplateName = storyTemplateName;
	}

	/**
	 * Null until a block colour is set.
	 */
	public Integer getBlockColor() {
		return mBlockColor;
	}

	public void setBlockColor(Integer blockColor) {
		this.mBlockColor = blockColor;
	}

	public boolean isHideImage() {
		return mHideImage;
	}

	public void setHideImage(boolean hideImage) {
		this.mHideImage = hideImage;
	}

	public void setShowSubtitle(boolean showSubtitle) {
		this.mShowSubtitle = showSubtitle;
	}

	public boolean isShowSubtitle() {
		return mShowSubtitle;
	}

	public boolean isShowHeader() {
		return mShowHeader;
	}

	public void setShowHeader(boolean showHeader) {
		this.mShowHeader = showHeader;
	}

	/**
	 * Returns the helper object itself, so changes made through it change this configuration.
	 */
	public ViewMarginsHelper getContentPadding() {
		return mContentPadding;
	}

	public void setContentPadding(ViewMarginsHelper contentPadding) {
		this.mContentPadding = contentPadding;
	}

	public void setContentMargin(ViewMarginsHelper contentMargin) {
		this.mContentMargin = contentMargin;
	}

	public ViewMarginsHelper getContentMargin() {
		return mContentMargin;
	}

	/**
	 * The Context passed to the constructor, or null after the no-arg constructor.
	 */
	public Context getAppContext() {
		return mAppContext;
	}

	public void setCellWithoutMargin(boolean cellWithoutMargin) {
		this.mCellWithoutMargin = cellWithoutMargin;
	}

	public boolean isCellWithoutMargin() {
		return mCellWithoutMargin;
	}

	public void setGuidePercent(float mGuidePercent) {
		this.mGuidePercent = mGuidePercent;
	}

	public float getGuidePercent() {
		return mGuidePercent;
	}

	public void setMarginType(StoryViewBase.MarginType marginType) {
		this.mMarginType = marginType;
	}

	/**
	 * Null unless setMarginType was called.
	 */
	public StoryViewBase.MarginType getMarginType() {
		return mMarginType;
	}

	/**
	 * No setter exists here for either related-new value, so they keep what the Context
	 * constructor set, or 0 after the no-arg constructor, unless a subclass writes them.
	 */
	public int getRelatedNewColor() {
		return this.mRelatedNewColor;
	}

	public int getRelatedNewIcon() {
		return this.mRelatedNewIcon;
	}

	public float getHeaderLeading() {
		return mHeaderLeading;
	}

	public void setHeaderLeading(float headerLeading) {
		this.mHeaderLeading = headerLeading;
	}

	public float getTitleLeading() {
		return mTitleLeading;
	}

	public void setTitleLeading(float titleLeading) {
		this.mTitleLeading = titleLeading;
	}

	public float getAuthorLeading() {
		return mAuthorLeading;
	}

	public void setAuthorLeading(float authorLeading) {
		this.mAuthorLeading = authorLeading;
	}

	public float getHeaderTracking() {
		return this.mHeaderTracking;
	}

	public void setHeaderTracking(float headerTracking) {
		this.mHeaderTracking = headerTracking;
	}

	public float getTitleTracking() {
		return this.mTitleTracking;
	}

	public void setTitleTracking(float titleTracking) {
		this.mTitleTracking = titleTracking;
	}

	public float getAuthorTracking() {
		return this.mAuthorTracking;
	}

	public void setAuthorTracking(float authorTracking) {
		this.mAuthorTracking = authorTracking;
	}
}
