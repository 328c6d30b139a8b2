/*
 * Turns story data into a view model in two steps. createStoryViewSpecific first picks a view
 * class from the template name and the device mode. fillStoryContent then writes the header, share
 * URL, scoreboard, image, caption and subtitles into that view. Template names are tried by prefix
 * family and then by exact name, and a name matched by neither falls back to the base class.
 * Headers are built from the section, stadium, city, epigraph or scoreboard, depending on the
 * template, and are joined with PREFIX_BAR.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;
import android.text.TextUtils;

import com.lordetia.core.R;
import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.Scoreboard;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.ScoreboardVM;
import com.lordetia.core.viewmodel.story.StoryFullView;
import com.lordetia.core.viewmodel.story.StoryHorizontalView;
import com.lordetia.core.viewmodel.story.StorySliderView;
import com.lordetia.core.viewmodel.story.StoryVerticalInvertView;
import com.lordetia.core.viewmodel.story.StoryVerticalView;
import com.lordetia.core.viewmodel.story.StoryView;
import com.lordetia.core.viewmodel.story.StoryViewBaseMD;
import com.lordetia.core.viewmodel.story.TickerView;

public class Story extends StoryBase {

    /**
     * city and stadium are read only when building the header of a live "live-schedule-8col"
     * story.
     */
    private String city;
    private Scoreboard scoreboard;
    private String stadium;

    @Override
    protected void fillStoryContent(Resources resources, StoryView storyView, Configurator configurator) {
        // Any other view type returns here without even the base-class fill.
        if (!(storyView instanceof StoryViewBaseMD)) {
            return;
        }
        // The base fill sets the header from the epigraph, and the template-specific header set
        // just below overwrites it.
        super.fillStoryContent(resources, storyView, configurator);
        final StoryViewBaseMD storyViewMD = (StoryViewBaseMD) storyView;
        final String header = getHeaderForTemplate(storyViewMD.getTemplateName(), storyViewMD.getStoryType());
        // An empty header is stored as null, not as an empty string.
        storyViewMD.setHeader(TextUtils.isEmpty(header) ? null : header);
        storyViewMD.getShareIconsView().setUrl(url);
        // A malformed scoreboard is skipped, so the view's scoreboard is never set.
        if (scoreboard != null && !scoreboard.isMalformed()) {
            storyViewMD.setScoreboard(ScoreboardVM.from(scoreboard));
        }

        final String templateName = storyViewMD.getTemplateName();
        // Without photos neither the image nor the caption is set. The caption can be non-null
        // only for extraordinary-12col.
        if (photos != null) {
            storyViewMD.setImageUrl(getImageUrlFromAspectRatio(storyViewMD.getImageAR(), photos, configurator));
            storyViewMD.setCaption(getCaptionForTemplate(templateName));
        }

        // For the two 8-column list templates that have a summary, the summary becomes the first
        // subtitle. The second subtitle is the formatted publication date, or the summary again
        // when there is no date.
        if ((templateName.equals("live-schedule-8col") || templateName.equals("listed-8col")) && summary != null) {
            storyViewMD.setSubtitle(summary);
            storyViewMD.setSecondSubtitle(getSubtitleForTemplateName(templateName));
        } else {
            storyViewMD.setSubtitle(getSubtitleForTemplateName(templateName));
        }
    }

    /**
     * Only the landscape caption of extraordinary-12col is used. The caller has already checked
     * that photos is non-null.
     */
    private String getCaptionForTemplate(String templateName) {
        if (templateName.equals("extraordinary-12col")) {
            final PhotoContent photo = photos.getLandscape();
            return photo != null ? photo.getCaption() : null;
        }
        return null;
    }

    /**
     * For example, listed-8col with a publication date returns "dd/MM/yyyy". With no date, or for
     * any other template, it returns summary.
     */
    private String getSubtitleForTemplateName(String templateName) {
        String subtitle = null;
        if (templateName.equals("listed-8col") || templateName.equals("live-schedule-8col")) {
            subtitle = getFormatedPublicationDate();
        }
        return (subtitle == null) ? summary : subtitle;
    }

    @Override
    protected StoryView createStoryViewSpecific(Resources resources, Template template, Configurator configurator) {
        final int deviceMode = configurator.getDeviceMode();
        // A missing name becomes "no-name", which the switch below maps to a generic vertical
        // view.
        final String templateName = (template.getTemplate() != null) ? template.getTemplate() : "no-name";
        StoryViewBaseMD baseView = null;

        // None of these prefixes matches a case in the switch below, so a name gets a view from
        // one of these branches or from the switch, never both.
        if (templateName.startsWith("highlight-")) {
            baseView = getHighlightStory(deviceMode, templateName);
        } else if (templateName.startsWith("standard-")) {
            baseView = getStandardStory(deviceMode, templateName);
        } else if (templateName.startsWith("illustration-")) {
            baseView = getIllustrationStory(deviceMode, templateName);
        } else if (templateName.startsWith("nophoto-")) {
            baseView = getNophotoStory(deviceMode);
        } else if (templateName.startsWith("shadow-")) {
            baseView = new StoryFullView(StoryFullView.Type.SHADOW, AspectRatio.VERTICAL);
        }

        switch (templateName) {
            case "extraordinary-12col":
                if (deviceMode == 0) {
                    baseView = new StoryHorizontalView(StoryHorizontalView.Type.EXTRAORDINARY, AspectRatio.LANDSCAPE);
                } else {
                    baseView = new StoryVerticalInvertView(templateName, deviceMode);
                }
                break;
            case "ultrapano-12col":
                baseView = new StoryVerticalInvertView(templateName, deviceMode);
                break;
            case "last-hour-12col":
                baseView = new StoryHorizontalView(StoryHorizontalView.Type.IMAGE_RIGHT, AspectRatio.LANDSCAPE);
                break;
            case "listed-8col":
                baseView = new StoryHorizontalView(StoryHorizontalView.Type.OLD_WITH_SUMMARY);
                break;
            case "live-schedule-8col":
                // This needs a non-null type. "live" picks the OLD layout, and any other type
                // picks the variant with a summary.
                if (template.getType().equals("live")) {
                    baseView = new StoryHorizontalView(StoryHorizontalView.Type.OLD);
                } else {
                    baseView = new StoryHorizontalView(StoryHorizontalView.Type.OLD_WITH_SUMMARY);
                }

                break;
            case "urgente":
                baseView = new TickerView();
                break;
            case "no-name":
                baseView = new StoryVerticalView(StoryVerticalView.Type.GENERIC);
                break;
            case "horizontal-scoreboard":
            case "horizontal-standard":
                baseView = new StoryHorizontalView(StoryHorizontalView.Type.IMAGE_RIGHT);
                break;
            // This is a plain view configured only by its layout resource. This case also requests
            // a landscape image, while horizontal-lv-colored leaves the image aspect ratio unset.
            case "estandar-lv":
                baseView = new StoryViewBaseMD();
                baseView.setLayoutRes(R.layout.story_lv);
                baseView.setImageAR(AspectRatio.LANDSCAPE);
                break;
            case "horizontal-lv-colored":
                baseView = new StoryViewBaseMD();
                baseView.setLayoutRes(R.layout.story_lv_simple);
                break;
            case "multimedia-section-module":
                baseView = new StorySliderView(StorySliderView.Type.MULTIMEDIA, AspectRatio.LANDSCAPE);
                break;
        }

        // Every chosen view receives the display icon. When nothing matched, StoryBase logs an
        // error and returns an empty text view.
        if (baseView != null) {
            baseView.setDisplayIcon(displayIcon);
            return baseView;
        }

        return super.createStoryViewSpecific(resources, template, configurator);
    }

    /**
     * highlight-8col gets the inverted vertical view only when deviceMode is 1, and
     * highlight-section gets a slider. Every other highlight name, including highlight-8col on
     * other modes, gets a symmetric horizontal view.
     */
    private StoryViewBaseMD getHighlightStory(int deviceMode, String templateName) {
        if (templateName.equals("highlight-8col") && deviceMode == 1) {
            return new StoryVerticalInvertView(templateName, deviceMode);
        } else if (templateName.equals("highlight-section")) {
            return new StorySliderView(StorySliderView.Type.HIGHLIGHT, AspectRatio.LANDSCAPE);
        }

        return new StoryHorizontalView(StoryHorizontalView.Type.SYMMETRIC);
    }

    /**
     * The plain and gray section-module templates share one branch. deviceMode 0 gives a vertical
     * view and any other mode gives an image-right horizontal view, each in its gray variant when
     * isGray is true.
     */
    private StoryViewBaseMD getStandardStory(int deviceMode, String templateName) {
        final boolean isGray = templateName.equals("standard-4col-section-module-gray");
        if (templateName.equals("standard-4col-section-module") || isGray) {
            if (deviceMode == 0) {
                return new StoryVerticalView(isGray ? StoryVerticalView.Type.GENERIC_GRAY : StoryVerticalView.Type.GENERIC);
            }

            return new StoryHorizontalView(isGray ? StoryHorizontalView.Type.IMAGE_RIGHT_GRAY : StoryHorizontalView.Type.IMAGE_RIGHT);
        } else if (templateName.equals("standard-3col")) {
            return new StoryVerticalView(StoryVerticalView.Type.COL3);
        }

        return new StoryVerticalView(StoryVerticalView.Type.GENERIC);
    }

    /**
     * Only illustration-8col on deviceMode 0 uses a landscape image. All other illustration names
     * and modes use a vertical one.
     */
    private StoryViewBaseMD getIllustrationStory(int deviceMode, String templateName) {
        if (deviceMode == 0 && "illustration-8col".equals(templateName)) {
            return new StoryFullView(StoryFullView.Type.ILLUSTRATION, AspectRatio.LANDSCAPE);
        }

        return new StoryFullView(StoryFullView.Type.ILLUSTRATION, AspectRatio.VERTICAL);
    }

    private StoryViewBaseMD getNophotoStory(int deviceMode) {
        return (deviceMode == 0)
                ? new StoryVerticalView(StoryVerticalView.Type.NOPHOTO_GRID)
                : new StoryVerticalView(StoryVerticalView.Type.NOPHOTO);
    }

    /**
     * For example, a live-schedule-8col story of type "live" with section "Liga", stadium "Norte"
     * and no city gives "Liga" + " " + "/ " + " " + "Norte", which is upper-cased to "LIGA /
     * NORTE".
     */
    private String getHeaderForTemplate(String templateName, String type) {
        final StringBuilder stringBuilder = new StringBuilder();
        String sectionName = null;
        if (section != null) {
            sectionName = section.getName();
        }
        // type must be non-null here, because equals is called on it.
        if (templateName.equals("live-schedule-8col") && type.equals("live")) {
            if (!TextUtils.isEmpty(sectionName)) {
                stringBuilder.append(sectionName);
            }
            if (!TextUtils.isEmpty(stadium)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" ");
                    stringBuilder.append(PREFIX_BAR);
                    stringBuilder.append(" ");
                }

                stringBuilder.append(stadium);
            }

            if (!TextUtils.isEmpty(city)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" ");
                    stringBuilder.append(PREFIX_BAR);
                    stringBuilder.append(" ");
                }

                stringBuilder.append(city);
            }


        } else if (templateName.equals("live-schedule-8col")) {
            if (section != null) {
                stringBuilder.append(" ");
                stringBuilder.append(PREFIX_BAR);
                stringBuilder.append(section.getName());
            }
        } else if (templateName.equals("listed-8col")) {
            // listed-8col yields an empty header, which fillStoryContent then stores as null.
            stringBuilder.append("");
        } else if (templateName.equals("urgente")) {
            if (!TextUtils.isEmpty(epigraph)) {
                stringBuilder.append(epigraph);
            }
        } else {
            // horizontal-standard with a scoreboard shows the scoreboard's abbreviated text with
            // no bar. Otherwise a non-empty epigraph follows the bar, for example "/ Deportes".
            if (templateName.equals("horizontal-standard") && scoreboard != null) {
                stringBuilder.append(scoreboard.toAbbrString());
            } else if (!TextUtils.isEmpty(epigraph)) {
                stringBuilder.append(PREFIX_BAR);
                stringBuilder.append(epigraph);
            }
        }

        // Only live-schedule-8col headers are upper-cased, using the default locale.
        return (templateName.equals("live-schedule-8col") ? stringBuilder.toString().toUpperCase() : stringBuilder.toString());
    }
}
