/*
 * Holds the layout and styling settings for one story template, built on top of a base template
 * configuration. The two-argument constructor sets defaults from the Context's color resources.
 * The protected hooks then adjust those settings. overrideForColour chooses fonts, sizes, paddings
 * and colours from the template name and the device mode, and overrideBoxPosition turns a position
 * string into a box gravity. Every other member is a plain accessor, so views read the results
 * through getters, and callers may override any value through setters afterwards.
 */
package com.lordetia.core.data.contents;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.R;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.helper.ViewMarginsHelper;

/**
 * Extends the base configuration, whose fields (fonts, sizes, colours, content padding, template
 * name) these hooks write directly.
 */
public class TemplateConfiguration extends BaseTemplateConfiguration {
    @JsonIgnore private int mSecondSubtitleSize;
    @JsonIgnore private int mSecondSubtitleColor;
    @JsonIgnore private String mSecondSubtitleFont;
    @JsonIgnore private int mIconGravity;
    @JsonIgnore private int mTitleGravity;
    @JsonIgnore private int mShareIconsGravity;
    @JsonIgnore private int mBoxBgColor;
    @JsonIgnore private int mBoxWidth;
    @JsonIgnore private int mBoxHeight;
    @JsonIgnore private int mBoxGravity;
    @JsonIgnore private boolean mShowGradient;
    @JsonIgnore private float mContentWidthPercent;
    @JsonIgnore private float mImageWidthPercent;
    @JsonIgnore private int mHeaderGravity;
    @JsonIgnore private int mSubtitleGravity;
    @JsonIgnore private int mSecondSubtitleGravity;
    @JsonIgnore private boolean mTitleUppercase;
    @JsonIgnore private boolean mShowSecondSubtitle;

    private boolean mHeaderWithoutBar;
    private boolean mSquareBox;
    private boolean mHideHeader;
    /**
     * The two-argument constructor creates all four padding helpers. The serif branch of
     * overrideForColour sets all four to null, so callers of these getters must handle null.
     */
    private ViewMarginsHelper mTitlePadding;
    private ViewMarginsHelper mSubtitlePadding;
    private ViewMarginsHelper mSecondSubtitlePadding;
    private ViewMarginsHelper mHeaderPadding;
    private boolean mAlignShareIconsParentTop;
    private float mContentAR;
    private int mImgWidth;
    private boolean mHideShareIconsRow;
    private boolean mHeaderDowncase;
    private boolean mCellExtraPadding;
    private boolean mExtraTitlePaddingBottom;
    private int mTwitterResource;
    private boolean mCenterInside;
    private boolean mShowCaption;
    private int mBgScoreboardColor;
    private boolean mShowMatchState;
    private boolean mForceHideScoreboard;
    private boolean mSbInsideContent;

    /**
     * A no-argument constructor lets Jackson create the object. Here every field keeps its Java
     * default: the paddings stay null, mShowMatchState is false and the colours are 0.
     */
    public TemplateConfiguration() {}

    /**
     * The base constructor takes the context first, so the argument order is swapped here. The
     * colour resources are resolved once through this Context, and the values do not follow later
     * theme changes.
     */
    public TemplateConfiguration(String storyTemplateName, Context context) {
        super(context, storyTemplateName);
        mSecondSubtitleFont = "fonts/serifpro-regular.ttf";
        // Combines two gravity flags, so the share icons sit in the bottom-right corner by
        // default.
        mShareIconsGravity = Gravity.BOTTOM | Gravity.RIGHT;
        mSecondSubtitleColor = ContextCompat.getColor(context, R.color.base_subtitle_color);
        // This is the dark-background-neutral Twitter icon. performColors swaps it to the white
        // variant only for "blue".
        mTwitterResource = R.drawable.ic_action_share_twitter;
        mSecondSubtitleSize = 13;
        mStoryTemplateName = storyTemplateName;
        mTitlePadding = new ViewMarginsHelper();
        mSubtitlePadding = new ViewMarginsHelper();
        mSecondSubtitlePadding = new ViewMarginsHelper();
        mHeaderPadding = new ViewMarginsHelper();
        mBgScoreboardColor = ContextCompat.getColor(context, R.color.mercury_gray);
        mShowMatchState = true;
    }

    /**
     * Exposes the colour string held by the base class. This is the kind of value the colour hooks
     * receive.
     */
    public String getColour() {
        return colour;
    }

    /**
     * Exposes the position string held by the base class. This is the kind of value
     * overrideBoxPosition receives.
     */
    public String getPosition() {
        return position;
    }

    /**
     * The empty body replaces the base behaviour, so a colour leaves epigraph styling unchanged
     * for this class.
     */
    @Override
    protected void overrideForEpigraphColor(String colour, Resources r, Configurator s) {
    }

    /**
     * Likewise an empty override: the icon colour is not changed by the colour string here.
     */
    @Override
    protected void overrideForIconsColor(String colour, Resources r, Configurator s) {
    }

    /**
     * Picks a style set from the template name and the device mode, then applies the colour
     * palette. For example, "horizontal-standard" in any mode gets sans-bold fonts with title size
     * 18. "standard-4col-section-module" gets those fonts in mode 1, but in mode 0 it falls
     * through to the serif branch with title size 30. Any other name that starts with "standard-"
     * takes the serif branch. A name that matches neither branch only has its scoreboard colour
     * changed.
     */
    @Override
    protected void overrideForColour(String colour, Resources r, Configurator s) {
        int mode = s.getDeviceMode();
        // When the name is null the whole method does nothing, and the scoreboard keeps its
        // constructor default.
        if (mStoryTemplateName != null) {
            // This check must come before the startsWith test. "standard-4col-section-module" also
            // starts with "standard-", so reversing the order would send it to the serif branch in
            // mode 1 too.
            if (mStoryTemplateName.equals("horizontal-standard") || (mode == 1 && mStoryTemplateName.equals("standard-4col-section-module"))) {
                mHeaderFont = "fonts/opensans-bold.ttf";
                mHeaderSize = 13;
                mTitleUppercase = true;
                mTitleFont = "fonts/opensans-bold.ttf";
                mTitleSize = 18;
                // The four padding helpers must be non-null here. That holds after the
                // two-argument constructor, but not after the no-argument one or after the serif
                // branch has run once.
                mHeaderPadding.performTitleColorMarginList(r);
                mTitlePadding.performTitleColorMarginList(r);
                mSubtitlePadding.performSubtitleColorMarginList(r);
                mSecondSubtitlePadding.performSubtitleColorMarginList(r);
                mCellExtraPadding = false;
                // The palette is applied after the fonts. A colour string that matches no case
                // leaves the existing colours as they are.
                this.performColors(colour);
            } else if (mStoryTemplateName.startsWith("standard-")) {
                mHeaderFont = "fonts/serifpro-black.ttf";
                mHeaderSize = 20;
                mTitleFont = "fonts/serifpro-bold.ttf";
                // Mode 0 gives title size 30 and every other mode gives 26.
                mTitleSize = mode == 0 ? 30 : 26;
                mHeaderWithoutBar = true;
                // Uses the base class's content padding, which must be non-null at this point.
                mContentPadding.performContentPaddingColor(r);
                // The individual paddings are set to null. From here on the getters return null,
                // and a later pass through the sans branch would need new helpers set first.
                mHeaderPadding = null;
                mTitlePadding = null;
                mSubtitlePadding = null;
                mSecondSubtitlePadding = null;
                this.performColors(colour);
            }
            // Runs for every non-null template name, including unmatched ones. It replaces the
            // mercury-gray default with white.
            setBgScoreboardColor(ContextCompat.getColor(getAppContext(), R.color.base_white));
        }
    }

    /**
     * Sets header, title and background colours from a named palette. Switching on a null String
     * throws NullPointerException, and an unknown name changes nothing. Only "blue" swaps the
     * Twitter and related-new icons to white variants. "gray" leaves mRelatedNewColor unchanged.
     */
    private void performColors(String colour) {
        switch (colour) {
            case "blue":
                mHeaderColor = ContextCompat.getColor(getAppContext(), R.color.school_bus_yellow);
                mTitleColor = ContextCompat.getColor(getAppContext(), R.color.base_white);
                // In the blue and yellow palettes the related-new colour follows the title colour.
                // For blue, both become white.
                mRelatedNewColor = mTitleColor;
                mBackgroundColor = ContextCompat.getColor(getAppContext(), R.color.cerulean_blue);
                mTwitterResource = R.drawable.ic_action_share_twitter_white;
                mRelatedNewIcon = R.drawable.ic_related_new_white;
                break;
            case "gray":
                mHeaderColor = ContextCompat.getColor(getAppContext(), R.color.red);
                mTitleColor = ContextCompat.getColor(getAppContext(), R.color.base_black);
                mBackgroundColor = ContextCompat.getColor(getAppContext(), R.color.gallery_gray);
                break;
            case "yellow":
                mHeaderColor = ContextCompat.getColor(getAppContext(), R.color.cerulean_blue);
                mTitleColor = ContextCompat.getColor(getAppContext(), R.color.mine_shaft_black);
                mRelatedNewColor = mTitleColor;
                mBackgroundColor = ContextCompat.getColor(getAppContext(), R.color.school_bus_yellow);
                break;
        }
    }

    /**
     * Only device mode 0 reacts. In other modes mBoxGravity keeps its current value, and a
     * position that matches no case also changes nothing.
     */
    @Override
    protected void overrideBoxPosition(String position, Configurator s) {
        if (s.getDeviceMode() == 0) {
            switch (position) {
                case "left":
                    // Side positions such as "left" centre the box on the cross axis and leave
                    // mSquareBox as it is. Only the four corner cases set it.
                    mBoxGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    break;
                case "top-left":
                    mBoxGravity = Gravity.TOP | Gravity.LEFT;
                    // mSquareBox is set to true here but is never cleared anywhere in this class.
                    // Once a corner position has been applied, the box stays square even after a
                    // later non-corner position.
                    mSquareBox = true;
                    break;
                case "top-right":
                    mBoxGravity = Gravity.TOP | Gravity.RIGHT;
                    mSquareBox = true;
                    break;
                case "top":
                    mBoxGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;
                case "right":
                    mBoxGravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                    break;
                case "bottom-left":
                    mBoxGravity = Gravity.BOTTOM | Gravity.LEFT;
                    mSquareBox = true;
                    break;
                case "bottom-right":
                    mBoxGravity = Gravity.BOTTOM | Gravity.RIGHT;
                    mSquareBox = true;
                    break;
                case "bottom":
                    mBoxGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    break;
                case "center":
                    mBoxGravity = Gravity.CENTER;
                    break;
            }
        }
    }

    public int getSecondSubtitleSize() {
        return mSecondSubtitleSize;
    }

    public void setSecondSubtitleSize(int secondSubtitleSize) {
        this.mSecondSubtitleSize = secondSubtitleSize;
    }

    public int getSecondSubtitleColor() {
        return mSecondSubtitleColor;
    }

    public void setSecondSubtitleColor(int secondSubtitleColor) {
        this.mSecondSubtitleColor = secondSubtitleColor;
    }

    public String getSecondSubtitleFont() {
        return mSecondSubtitleFont;
    }

    public void setSecondSubtitleFont(String secondSubtitleFont) {
        this.mSecondSubtitleFont = secondSubtitleFont;
    }

    public void setIconGravity(int mIconGravity) {
        this.mIconGravity = mIconGravity;
    }

    public int getIconGravity() {
        return mIconGravity;
    }

    public void setTitleGravity(int mTitleGravity) {
        this.mTitleGravity = mTitleGravity;
    }

    public int getTitleGravity() {
        return mTitleGravity;
    }

    /**
     * Despite the parameter name, this sets the share-icons gravity, whose constructor default is
     * bottom-right.
     */
    public void setShareIconsGravity(int mIconsGravity) {
        this.mShareIconsGravity = mIconsGravity;
    }

    public int getShareIconsGravity() {
        return mShareIconsGravity;
    }

    public void setBoxBgColor(int mBoxBgColor) {
        this.mBoxBgColor = mBoxBgColor;
    }

    public int getBoxBgColor() {
        return mBoxBgColor;
    }

    public void setBoxWidth(int mBoxWidth) {
        this.mBoxWidth = mBoxWidth;
    }

    public int getBoxWidth() {
        return mBoxWidth;
    }

    public void setBoxHeight(int mBoxHeight) {
        this.mBoxHeight = mBoxHeight;
    }

    public int getBoxHeight() {
        return mBoxHeight;
    }

    public void setBoxGravity(int mBoxGravity) {
        this.mBoxGravity = mBoxGravity;
    }

    public int getBoxGravity() {
        return mBoxGravity;
    }

    public void setShowGradient(boolean mShowGradient) {
        this.mShowGradient = mShowGradient;
    }

    public boolean isShowGradient() {
        return mShowGradient;
    }

    public void setContentWidthPercent(float mWidthPercent) {
        this.mContentWidthPercent = mWidthPercent;
    }

    public float getContentWidthPercent() {
        return mContentWidthPercent;
    }

    public void setImageWidthPercent(float mImageWidthPercent) {
        this.mImageWidthPercent = mImageWidthPercent;
    }

    public float getImageWidthPercent() {
        return mImageWidthPercent;
    }

    public void setHeaderGravity(int mHeaderGravity) {
        this.mHeaderGravity = mHeaderGravity;
    }

    public int getHeaderGravity() {
        return mHeaderGravity;
    }

    public void setSubtitleGravity(int mSubtitleGravity) {
        this.mSubtitleGravity = mSubtitleGravity;
    }

    public int getSubtitleGravity() {
        return mSubtitleGravity;
    }

    public void setSecondSubtitleGravity(int mSecondSubtitleGravity) {
        this.mSecondSubtitleGravity = mSecondSubtitleGravity;
    }

    public int getSecondSubtitleGravity() {
        return mSecondSubtitleGravity;
    }

    public void setTitleUppercase(boolean mTitleUppercase) {
        this.mTitleUppercase = mTitleUppercase;
    }

    /**
     * Becomes true when the sans branch of overrideForColour runs. Otherwise it is only changed
     * through the setter.
     */
    public boolean isTitleUppercase() {
        return mTitleUppercase;
    }

    public void setShowSecondSubtitle(boolean mShowSecondSubtitle) {
        this.mShowSecondSubtitle = mShowSecondSubtitle;
    }

    public boolean isShowSecondSubtitle() {
        return mShowSecondSubtitle;
    }

    /**
     * Becomes true when the serif branch runs, and can also be set through setHeaderWithoutBar.
     */
    public boolean isHeaderWithoutBar() {
        return mHeaderWithoutBar;
    }

    /**
     * There is no setter. Only the corner cases of overrideBoxPosition make this true.
     */
    public boolean isSquareBox() {
        return mSquareBox;
    }

    public void setHideHeader(boolean mHideHeader) {
        this.mHideHeader = mHideHeader;
    }

    public boolean isHideHeader() {
        return mHideHeader;
    }

    public ViewMarginsHelper getTitlePadding() {
        return mTitlePadding;
    }

    public void setTitlePadding(ViewMarginsHelper mTitlePadding) {
        this.mTitlePadding = mTitlePadding;
    }

    public ViewMarginsHelper getHeaderPadding() {
        return mHeaderPadding;
    }

    public void setHeaderPadding(ViewMarginsHelper mHeaderPadding) {
        this.mHeaderPadding = mHeaderPadding;
    }

    public ViewMarginsHelper getSubtitlePadding() {
        return mSubtitlePadding;
    }

    public void setSubtitlePadding(ViewMarginsHelper mSubtitlePadding) {
        this.mSubtitlePadding = mSubtitlePadding;
    }

    public ViewMarginsHelper getSecondSubtitlePadding() {
        return mSecondSubtitlePadding;
    }

    public void setSecondSubtitlePadding(ViewMarginsHelper mSecondSubtitlePadding) {
        this.mSecondSubtitlePadding = mSecondSubtitlePadding;
    }

    public void setAlignShareIconsParentTop(boolean mAlignShareIconsParentTop) {
        this.mAlignShareIconsParentTop = mAlignShareIconsParentTop;
    }

    public boolean isAlignShareIconsParentTop() {
        return mAlignShareIconsParentTop;
    }

    public void setContentAR(float mContentAR) {
        this.mContentAR = mContentAR;
    }

    public float getContentAR() {
        return mContentAR;
    }

    /**
     * The setter is named for size but writes the width that getImgWidth returns.
     */
    public void setImgSize(int mImgWidth) {
        this.mImgWidth = mImgWidth;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    public void setHideShareIconsRow(boolean mHideShareIconsRow) {
        this.mHideShareIconsRow = mHideShareIconsRow;
    }

    public boolean isHideShareIconsRow() {
        return mHideShareIconsRow;
    }

    public void setHeaderWithoutBar(boolean mHeaderWithoutBar) {
        this.mHeaderWithoutBar = mHeaderWithoutBar;
    }

    public void setHeaderDowncase(boolean headerDowncase) {
        mHeaderDowncase = headerDowncase;
    }

    public boolean isHeaderDowncase() {
        return mHeaderDowncase;
    }

    public void setCellExtraPadding(boolean cellExtraPadding) {
        mCellExtraPadding = cellExtraPadding;
    }

    /**
     * The sans branch of overrideForColour forces this to false.
     */
    public boolean isCellExtraPadding() {
        return mCellExtraPadding;
    }

    public void setExtraTitlePaddingBottom(boolean extraTitlePaddingBottom) {
        mExtraTitlePaddingBottom = extraTitlePaddingBottom;
    }

    public boolean isExtraTitlePaddingBottom() {
        return mExtraTitlePaddingBottom;
    }

    /**
     * Returns a drawable resource id, which performColors may replace with the white variant.
     */
    public int getTwitterResource() {
        return mTwitterResource;
    }

    public void setTwitterResource(int twitterResource) {
        mTwitterResource = twitterResource;
    }

    public void setCenterInside(boolean centerInside) {
        mCenterInside = centerInside;
    }

    public boolean isCenterInside() {
        return mCenterInside;
    }

    public void setShowCaption(boolean showCaption) {
        mShowCaption = showCaption;
    }

    public boolean isShowCaption() {
        return mShowCaption;
    }

    /**
     * Returns mercury gray after the two-argument constructor. It becomes white once
     * overrideForColour runs with a non-null template name.
     */
    public int getBgScoreboardColor() {
        return mBgScoreboardColor;
    }

    public void setBgScoreboardColor(int bgScoreboardColor) {
        mBgScoreboardColor = bgScoreboardColor;
    }

    public void setShowMatchState(boolean showMatchState) {
        mShowMatchState = showMatchState;
    }

    /**
     * Defaults to true only through the two-argument constructor. The no-argument constructor
     * leaves it false.
     */
    public boolean isShowMatchState() {
        return mShowMatchState;
    }

    public void setForceHideScoreboard(boolean forceHideScoreboard) {
        mForceHideScoreboard = forceHideScoreboard;
    }

    public boolean isForceHideScoreboard() {
        return mForceHideScoreboard;
    }

    public void setSbInsideContent(boolean sbInsideContent) {
        mSbInsideContent = sbInsideContent;
    }

    public boolean isSbInsideContent() {
        return mSbInsideContent;
    }
}
