/*
 * Extends the base story cell with per-element gravity, padding and case rules, a second subtitle,
 * a caption, share icons and an optional scoreboard, all filled from the template after the base
 * configuration runs. It resolves the icon from the template name and either the chosen display
 * icon or the story type, using larger drawables for the multimedia-section-module template.
 * getHeader and getTitle reshape the stored text on every read according to the case and bar
 * flags. Share icon visibility also depends on the app-wide Configuration, and scoreboard updates
 * arrive through onNewScoreboardEvent keyed by scoreboard id.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.data.Configuration;
import com.lordetia.core.data.Scoreboard;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.model.event.ScoreboardUpdateEvent;
import com.lordetia.core.viewmodel.ScoreboardVM;
import com.lordetia.core.viewmodel.ShareIconsView;

public class StoryViewBaseMD extends StoryViewBase {

    /**
     * Story type values compared with getStoryType() when the display icon is AUTO.
     */
    private static final String IMAGE_GALLERY = "image-gallery";
    private static final String STORY_GALLERY = "story-gallery";
    private static final String VIDEO_STORY = "video-story";
    private static final String LIVE = "live";

    /**
     * Zero, which equals Gravity.NO_GRAVITY, until set by the LIVE icon or taken from the
     * template.
     */
    private int iconGravity;
    private int headerGravity;
    private int titleGravity;
    private int subtitleGravity;
    private boolean showHeader;
    private ViewMarginsHelper headerPadding;
    private ViewMarginsHelper titlePadding;
    private ViewMarginsHelper subtitlePadding;
    private boolean titleUppercase;
    private boolean headerWithoutBar;
    private boolean headerDowncase;
    private String secondSubtitle;
    private String secondSubtitleFontPath;
    private int secondSubtitleSize;
    private boolean showSecondSubtitle;
    private ViewMarginsHelper secondSubtitlePadding;
    private int secondSubtitleColor;
    private boolean showCaption;
    /**
     * One instance per cell, reconfigured in place on every configuration apply.
     */
    private final ShareIconsView shareIconsView = new ShareIconsView();
    private ScoreboardVM mScoreboard;
    private boolean forceHideScoreboard;

    @Override
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration config) {
        // Must run first: the base method resolves the icon through onDisplayIconTrue, so a LIVE
        // gravity is already in iconGravity when the next line decides whether to keep it.
        super.specificConfigurationApply(resources, config);

        // An icon gravity already set (e.g. by the LIVE icon) takes precedence over the configuration
        iconGravity = iconGravity != Gravity.NO_GRAVITY ? iconGravity : config.getIconGravity();
        headerGravity = config.getHeaderGravity();
        titleGravity = config.getTitleGravity();
        subtitleGravity = config.getSubtitleGravity();

        showHeader = config.isShowHeader();

        headerPadding = config.getHeaderPadding();
        titlePadding = config.getTitlePadding();
        subtitlePadding = config.getSubtitlePadding();

        titleUppercase = config.isTitleUppercase();
        headerWithoutBar = config.isHeaderWithoutBar();
        headerDowncase = config.isHeaderDowncase();

        secondSubtitleFontPath = config.getSecondSubtitleFont();
        secondSubtitleSize = config.getSecondSubtitleSize();
        showSecondSubtitle = config.isShowSecondSubtitle();
        secondSubtitlePadding = config.getSecondSubtitlePadding();
        secondSubtitleColor = config.getSecondSubtitleColor();
        showCaption = config.isShowCaption();

        // The local variable refers to the same final field, so these calls mutate the cell's
        // single share icons view.
        ShareIconsView shareIconsView = getShareIconsView();
        shareIconsView.setShowWhatsapp(config.isShowWhatsapp());
        shareIconsView.setGravity(config.getShareIconsGravity());
        shareIconsView.setTwitterRes(config.getTwitterResource());
        // Social icons are hidden whenever the app-wide configuration disables them, regardless of
        // the template; the cast throws ClassCastException if serviceConfigurator() returns
        // another type.
        Configuration configuration = (Configuration) BaseApplication.globals(config.getAppContext()).serviceConfigurator();
        shareIconsView.setHidden(!configuration.isShowSocialIcons());

        // Scoreboard styling is applied only if setScoreboard was called before configuration; a
        // scoreboard set later keeps its own colors and state flag.
        if (mScoreboard != null) {
            mScoreboard.setBgColor(config.getBgScoreboardColor());
            mScoreboard.setShowState(config.isShowMatchState());
        }
        forceHideScoreboard = config.isForceHideScoreboard();
    }

    @Override
    protected void onDisplayIconTrue(StoryViewBase.DisplayIcons icon) {
        switch (icon) {

            case NONE:
                hideIcon = true;
                break;
            case AUTO:
                performIconWithStoryType();
                break;
            case VIDEO:
                // The multimedia-section-module template gets the _big drawables; every other
                // template gets the regular size.
                if (getTemplateName().equals("multimedia-section-module")) {
                    iconResource = R.drawable.icon_video_big;
                } else {
                    iconResource = R.drawable.icon_video;
                }
                break;
            case GALLERY:
                if (getTemplateName().equals("multimedia-section-module")) {
                    iconResource = R.drawable.icon_camera_big;
                } else {
                    iconResource = R.drawable.icon_camera;
                }
                break;
            case LIVE:
                // Pins the icon to the top start corner; this survives the template gravity
                // because specificConfigurationApply reads the template only while iconGravity is
                // still NO_GRAVITY.
                iconGravity = Gravity.START | Gravity.TOP;
                iconResource = R.drawable.ic_live_anim;
                break;
            case LIST:
                if (getTemplateName().equals("multimedia-section-module")) {
                    iconResource = R.drawable.icon_camera_big;
                } else {
                    iconResource = R.drawable.icon_camera;
                }
                break;
        }
    }

    /**
     * Chooses the icon from the story type. For example, "image-gallery" gives icon_camera in a
     * regular template and icon_camera_big in multimedia-section-module, and "story-gallery" maps
     * to a video drawable in both.
     */
    private void performIconWithStoryType() {
        String type = getStoryType();
        if (getTemplateName().equals("multimedia-section-module")) {
            if (type.equals(VIDEO_STORY)) {
                iconResource = R.drawable.icon_video_big;
            } else if (type.equals(IMAGE_GALLERY)) {
                iconResource = R.drawable.icon_camera_big;
            } else if (type.equals(STORY_GALLERY)) {
                iconResource = R.drawable.icon_video_big;
            } else {
                // A "live" story has no branch in the multimedia template, so its icon is hidden
                // there instead of getting the animated live icon used elsewhere.
                hideIcon = true;
            }
        } else {
            switch (type) {
                case VIDEO_STORY:
                    iconResource = R.drawable.icon_video;
                    break;
                case IMAGE_GALLERY:
                    iconResource = R.drawable.icon_camera;
                    break;
                case STORY_GALLERY:
                    iconResource = R.drawable.icon_video;
                    break;
                case LIVE:
                    iconResource = R.drawable.ic_live_anim;
                    break;
                default:
                    hideIcon = true;
            }
        }
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public ViewMarginsHelper getHeaderPadding() {
        return headerPadding;
    }

    public ViewMarginsHelper getTitlePadding() {
        return titlePadding;
    }

    public ViewMarginsHelper getSubtitlePadding() {
        return subtitlePadding;
    }

    public boolean isHeaderWithoutBar() {
        return headerWithoutBar;
    }

    public boolean isHeaderDowncase() {
        return headerDowncase;
    }

    public boolean isTitleUppercase() {
        return titleUppercase;
    }

    public boolean isShowCaption() {
        return showCaption;
    }

    public ShareIconsView getShareIconsView() {
        return shareIconsView;
    }

    /**
     * Reformats on every read without changing the stored header. With headerWithoutBar true and
     * headerDowncase false, "/ sports" becomes "SPORTS"; replace removes every "/ " in the string,
     * so "/ a / b" becomes "A B".
     */
    @Override
    public String getHeader() {
        String header = super.getHeader();
        if (header != null) {
            if (headerWithoutBar && header.startsWith("/ ")) {
                header = header.replace("/ ", "");
            }
            // Upper-casing is the default; only headerDowncase keeps the stored case.
            if (!headerDowncase) {
                header = header.toUpperCase();
            }
        }
        return header;
    }

    /**
     * Upper-cases on read only when the template asks for it; a null title is returned as null.
     */
    @Override
    public String getTitle() {
        String title = super.getTitle();
        if (titleUppercase && title != null) {
            return title.toUpperCase();
        }
        return title;
    }

    /**
     * The text comes from setSecondSubtitle, while its font, size, padding, color and visibility
     * come from the template.
     */
    public String getSecondSubtitle() {
        return secondSubtitle;
    }

    public void setSecondSubtitle(String secondSubTitle) {
        this.secondSubtitle = secondSubTitle;
    }

    public int getSecondSubtitleSize() {
        checkConfigurationApplied();
        return secondSubtitleSize;
    }

    public String getSecondSubtitleFontPath() {
        checkConfigurationApplied();
        return secondSubtitleFontPath;
    }

    public boolean isShowSecondSubtitle() {
        checkConfigurationApplied();
        return showSecondSubtitle;
    }

    public ViewMarginsHelper getSecondSubtitlePadding() {
        checkConfigurationApplied();
        return secondSubtitlePadding;
    }

    public int getSecondSubtitleColor() {
        checkConfigurationApplied();
        return secondSubtitleColor;
    }

    /**
     * Must be set before configuration for the template's scoreboard background color and
     * match-state flag to be applied.
     */
    public void setScoreboard(ScoreboardVM scoreboard) {
        mScoreboard = scoreboard;
    }

    public ScoreboardVM getScoreboard() {
        return mScoreboard;
    }

    public int getHeaderGravity() {
        checkConfigurationApplied();
        return headerGravity;
    }

    public int getSubtitleGravity() {
        checkConfigurationApplied();
        return subtitleGravity;
    }

    public boolean isForceHideScoreboard() {
        return forceHideScoreboard;
    }

    /**
     * Looks up this cell's scoreboard id in the event's scoreboards and copies the match into the
     * existing ScoreboardVM. Nothing happens when there is no scoreboard, when its id is empty, or
     * when the event has no entry for that id.
     */
    protected void onNewScoreboardEvent(ScoreboardUpdateEvent event) {
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            Scoreboard scoreboard = event.getScoreboards().get(getScoreboard().getId());
            if (scoreboard != null) {
                getScoreboard().setScoreboard(scoreboard);
            }
        }
    }

    private enum DisplayIcons {
        NONE,
        AUTO,
        VIDEO,
        GALLERY,
        LIVE,
        LIST
    }
}
