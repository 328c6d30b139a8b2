/*
 * Holds the display state of one story cell: text content set through setters, plus fonts, colors,
 * sizes, leading, tracking, margins and the icon choice copied from a TemplateConfiguration in
 * specificConfigurationApply. That method ends by resolving the displayIcon string into a
 * DisplayIcons constant and passing it to onDisplayIconTrue, which subclasses override to pick the
 * icon resource or hide the icon. Many style getters call checkConfigurationApplied before
 * returning a field. Related stories are wrapped in a RelatedNewsVM, which receives the template
 * style and the binding component only if it already exists when each of those is applied.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.text.TextUtils;

import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.contents.MinimalStoryView;
import com.lordetia.core.data.contents.Story;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.helper.ViewMarginsHelper;

import java.util.List;

import timber.log.Timber;

public abstract class StoryViewBase extends MinimalStoryView {

    /**
     * Starts as the template's icon resource and may then be replaced by a subclass's
     * onDisplayIconTrue.
     */
    protected int iconResource;
    private String header;
    /**
     * Public and defaults to the empty string, but setDiscount stores whatever it is given,
     * including null.
     */
    public String discount = "";
    /**
     * Leading defaults to 1 and tracking to 0 until specificConfigurationApply overwrites them
     * from the template.
     */
    private float headerLeading = 1f;
    private float titleLeading = 1f;
    private float authorLeading = 1f;
    private float headerTracking = 0f;
    private float titleTracking  = 0f;
    private float authorTracking = 0f;
    private String title;
    private String subtitle;
    private String mCaption;
    private String imageUrl;
    private int headerColor;
    private int titleColor;
    private int subtitleColor;
    private int bgColor;
    private int headerSize;
    private int titleSize;
    private int subtitleSize;
    private String headerFontPath;
    private String titleFontPath;
    private String subtitleFontPath;
    private boolean showSubtitle;
    private int layoutRes;
    /**
     * Raw icon name; performIcon upper-cases it before the enum lookup, so "video" and "VIDEO"
     * both select VIDEO.
     */
    protected String displayIcon;
    /**
     * Defaults to VERTICAL, so getImgAspectRatio throws only after setImageAR(null).
     */
    private AspectRatio mImageAR = AspectRatio.VERTICAL;
    /**
     * Set to true when displayIcon is null or unknown, or when a subclass maps the icon to hidden.
     */
    protected boolean hideIcon;
    /**
     * Zero or negative means no fixed height; see getVerticalDimension.
     */
    private int fixedHeight;
    private int iconColor;
    private boolean cellWithoutMargin;
    private ViewMarginsHelper contentPadding;
    private float mGuidePercent;
    private MarginType mMarginType;

    /**
     * Null until setRelatedStories is called.
     */
    private RelatedNewsVM relatedNews;

    /**
     * Copies every template style value into fields, then resolves the icon as the last step.
     */
    @Override
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration config) {
        headerFontPath = config.getHeaderFont();
        titleFontPath = config.getTitleFont();
        subtitleFontPath = config.getSubtitleFont();

        titleColor = config.getTitleColor();
        // Related news is styled only if setRelatedStories ran before this configuration; stories
        // set later get no template style.
        if (relatedNews != null) {
            relatedNews.setStyle(config.getRelatedNewColor(), config.getRelatedNewIcon());
        }

        headerColor = config.getHeaderColor();
        iconColor = config.getIconColor();
        subtitleColor = config.getSubtitleColor();
        bgColor = config.getBackgroundColor();
        headerSize = config.getHeaderSize();
        titleSize = config.getTitleSize();
        subtitleSize = config.getSubtitleSize();

        headerLeading = config.getHeaderLeading();
        titleLeading = config.getTitleLeading();
        authorLeading = config.getAuthorLeading();

        headerTracking = config.getHeaderTracking();
        titleTracking = config.getTitleTracking();
        authorTracking = config.getAuthorTracking();

        showSubtitle = config.isShowSubtitle();
        // Assigned before performIcon so that onDisplayIconTrue in a subclass can replace the
        // template icon; swapping these two steps would let the template value win.
        iconResource = config.getIconResource();
        cellWithoutMargin = config.isCellWithoutMargin();
        contentPadding = config.getContentPadding();
        mGuidePercent = config.getGuidePercent();
        mMarginType = config.getMarginType();
        performIcon();
    }

    /**
     * Maps displayIcon to a constant by upper-casing it. For example, "gallery" becomes GALLERY
     * and is passed to onDisplayIconTrue, while "slideshow" has no constant, so valueOf throws,
     * the value is logged and the icon is hidden.
     */
    private void performIcon() {
        if (displayIcon != null) {
            try {
                DisplayIcons icon = DisplayIcons.valueOf(displayIcon.toUpperCase());
                onDisplayIconTrue(icon);
            } catch (IllegalArgumentException e) {
                Timber.e("displayIcon with value %s, is not controlled!!!", displayIcon);
                hideIcon = true;
            }
        } else {
            // A missing icon name hides the icon even though iconResource still holds the template
            // value.
            hideIcon = true;
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public AspectRatio getImageAR() {
        return mImageAR;
    }

    public void setImageAR(AspectRatio imgAR) {
        mImageAR = imgAR;
    }

    /**
     * A positive fixedHeight overrides the inherited dimension. The default 0, or any negative
     * value, falls back to super, so setFixedHeight(240) yields 240 and setFixedHeight(0) restores
     * the inherited value.
     */
    @Override
    public int getVerticalDimension() {
        if (fixedHeight <= 0) {
            return super.getVerticalDimension();
        } else {
            return fixedHeight;
        }
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public String getHeader() {
        return header;
    }

    public float getHeaderLeading() {
        return headerLeading;
    }

    public float getTitleLeading() {
        return titleLeading;
    }

    public float getAuthorLeading() {
        return authorLeading;
    }

    public void setHeaderLeading(float headerLeading) {
        this.headerLeading = headerLeading;
    }

    public void setTitleLeading(float titleLeading) {
        this.titleLeading = titleLeading;
    }

    public void setAuthorLeading(float authorLeading) {
        this.authorLeading = authorLeading;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subTitle) {
        this.subtitle = subTitle;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public String getCaption() {
        return mCaption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * This getter and the others that call checkConfigurationApplied read fields filled by
     * specificConfigurationApply. getIconColor, isShowSubtitle, isCellWithoutMargin,
     * getContentPadding, getGuidePercent and the leading and tracking getters return their fields
     * without that call.
     */
    public int getHeaderColor() {
        checkConfigurationApplied();
        return headerColor;
    }

    public int getFixedHeight() {
        return fixedHeight;
    }

    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    /**
     * A color set here is overwritten the next time specificConfigurationApply runs, because that
     * method reassigns both header and icon colors from the template.
     */
    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public int getTitleColor() {
        checkConfigurationApplied();
        return titleColor;
    }

    public int getSubtitleColor() {
        checkConfigurationApplied();
        return subtitleColor;
    }

    public int getIconResource() {
        checkConfigurationApplied();
        return iconResource;
    }

    public void setDisplayIcon(String displayIcon) {
        this.displayIcon = displayIcon;
    }

    public int getBgColor() {
        checkConfigurationApplied();
        return bgColor;
    }

    public int getTitleSize() {
        checkConfigurationApplied();
        return titleSize;
    }

    public int getSubtitleSize() {
        checkConfigurationApplied();
        return subtitleSize;
    }

    public int getHeaderSize() {
        checkConfigurationApplied();
        return headerSize;
    }

    /**
     * Throws IllegalArgumentException instead of returning a default when mImageAR is null.
     */
    public float getImgAspectRatio() {
        checkConfigurationApplied();
        if (mImageAR != null) {
            return mImageAR.getRatio();
        } else {
            throw new IllegalArgumentException("Image Aspect Ratio should be defined");
        }
    }

    public String getHeaderFontPath() {
        checkConfigurationApplied();
        return headerFontPath;
    }

    public String getTitleFontPath() {
        checkConfigurationApplied();
        return titleFontPath;
    }

    public String getSubtitleFontPath() {
        checkConfigurationApplied();
        return subtitleFontPath;
    }

    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    public boolean isHideIcon() {
        return hideIcon;
    }

    public String getDisplayIcon() {
        return displayIcon;
    }

    /**
     * Hook called by performIcon with a recognised constant; this default does nothing, leaving
     * the template's iconResource and hideIcon unchanged.
     */
    protected void onDisplayIconTrue(DisplayIcons icon) {}

    public boolean isCellWithoutMargin() {
        return cellWithoutMargin;
    }

    public ViewMarginsHelper getContentPadding() {
        return contentPadding;
    }

    public float getGuidePercent() {
        return mGuidePercent;
    }

    public enum MarginType {
        WHOLE,
        TOP,
        NONE,
        TOP_SIDES
    }

    /**
     * Names that performIcon can resolve from displayIcon; AUTOMÁTICO is a constant separate from
     * AUTO.
     */
    protected enum DisplayIcons {
        NONE,
        AUTOMÁTICO,
        AUTO,
        VIDEO,
        GALLERY,
        LIVE,
        LIST
    }

    /**
     * Tests the raw header field, so any formatting applied by an overriding getHeader is ignored;
     * TextUtils.isEmpty is true for both null and "".
     */
    public boolean isHeaderEmpty() {
        return TextUtils.isEmpty(header);
    }

    /**
     * Both default to hidden and are public, so subclasses can override them.
     */
    public boolean isFavouriteVisible() {
        return false;
    }

    public boolean isShareVisible() {
        return false;
    }

    public MarginType getMarginType() {
        checkConfigurationApplied();
        return mMarginType;
    }

    /**
     * Each call builds a new RelatedNewsVM and drops the previous one along with any style or
     * binding component it received. Call it before configuration and binding so that both reach
     * the new object.
     */
    public void setRelatedStories(List<Story> stories) {
        relatedNews = new RelatedNewsVM();
        relatedNews.setItems(stories);
    }

    /**
     * Forwards the binding component to related news only if it already exists; stories set
     * afterwards do not receive it here.
     */
    @Override
    public void setBindingComponent(BindingComponent bindingComponent) {
        super.setBindingComponent(bindingComponent);
        if (relatedNews != null) {
            relatedNews.onBindingComponent(bindingComponent);
        }
    }

    public RelatedNewsVM getRelatedNews() {
        return relatedNews;
    }

    public float getHeaderTracking() {
        return headerTracking;
    }

    public float getTitleTracking() {
        return titleTracking;
    }

    public float getAuthorTracking() {
        return authorTracking;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
