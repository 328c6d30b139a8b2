/*
 * Story item for a section header whose look comes from a TemplateConfiguration.
 * initConfigurationWithDefaults fills the configuration with defaults, then adjusts them by
 * template name and device mode. specificConfigurationApply copies the resulting title color,
 * size, font, background color and margins into fields. The color, size and font getters first
 * check that configuration was applied, while the background and margin getters do not; the header
 * text is set separately.
 */
package com.lordetia.core.viewmodel;

import android.content.res.Resources;
import android.view.View;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public class SectionHeaderView extends StoryViewBase {
    private int color;
    private int size;
    private String fontPath;
    private String header;
    private int bgColor;
    private ViewMarginsHelper margin;

    @Override
    public void initConfigurationWithDefaults(Resources resources,
                                               TemplateConfiguration templateConfiguration) {
        // The parent's defaults go in first, so the values set below override them.
        super.initConfigurationWithDefaults(resources, templateConfiguration);
        templateConfiguration.setTitleColor(resources.getColor(R.color.red));
        templateConfiguration.setTitleFont("fonts/serifpro-black.ttf");
        templateConfiguration.setBackgroundColor(resources.getColor(android.R.color.transparent));
        int deviceMode = getDeviceMode();
        // Mode 0 gets the larger title, 48, and any other mode gets 28; only mode 0 also gets a
        // bottom margin of 10.
        templateConfiguration.setTitleSize(deviceMode == 0 ? 48: 28);
        ViewMarginsHelper defaultMargins = new ViewMarginsHelper();
        if (deviceMode == 0) {
            defaultMargins.setBottom(10);
        }
        templateConfiguration.setContentMargin(defaultMargins);
        // Template names not listed keep the defaults set above.
        switch (getTemplateName()) {
            case "opinion-module":
            case "carousel-module":
                templateConfiguration.setBlockColor(resources.getColor(R.color.mine_shaft_black));
                break;
            case "plusmd-module":
                templateConfiguration.setBlockColor(
                        resources.getColor(R.color.school_bus_yellow));
                break;
            case "section-page":
            case "section-module":
                // section modules only get the highlighted header in device mode 1
                if (deviceMode != 1 && getTemplateName().equals("section-module")) {
                    // Returning here keeps the defaults above, so a section-module in mode 0 keeps
                    // its red title on a transparent background.
                    return;
                }
                // section-page reaches this in every mode; the header becomes white text on monza
                // red with a margin of 5 on each side.
                templateConfiguration.setTitleColor(resources.getColor(R.color.base_white));
                templateConfiguration.setBackgroundColor(resources.getColor(R.color.monza_red));
                templateConfiguration.setContentMargin(new ViewMarginsHelper(5, 5, 5, 5));
                break;
            case "multimedia-module":
                templateConfiguration.setTitleColor(resources.getColor(R.color.school_bus_yellow));
                templateConfiguration.setBlockColor(
                        resources.getColor(R.color.multimedia_gray));
                break;
        }
    }

    /**
     * Runs on the configuration after defaults are in place; the getters below return these
     * copies.
     */
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration templateConfiguration) {
        color = templateConfiguration.getTitleColor();
        size = templateConfiguration.getTitleSize();
        fontPath = templateConfiguration.getTitleFont();
        bgColor = templateConfiguration.getBackgroundColor();
        margin = templateConfiguration.getContentMargin();
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getColor() {
        checkConfigurationApplied();
        return color;
    }

    public int getSize() {
        checkConfigurationApplied();
        return size;
    }

    public String getFontPath() {
        checkConfigurationApplied();
        return fontPath;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_header;
    }

    @Override
    public void addCustomTags(View holder) {
        super.addCustomTags(holder);

        // Adds the extra-spacing tag with value 1 after the parent's tags are set.
        holder.setTag(R.id.tag_request_extraspacing, 1);
    }

    public int getBgColor() {
        return bgColor;
    }

    public ViewMarginsHelper getMargin() {
        return margin;
    }
}
