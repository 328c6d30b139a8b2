/*
 * Story view model for a full-image cell in two variants. The constructor fixes the image aspect
 * ratio and layout. initConfigurationWithDefaults writes variant-specific fonts, sizes, colors and
 * flags into the TemplateConfiguration. specificConfigurationApply copies the box color, gravity,
 * size, gradient, header and extra title margin values into fields. Every getter except
 * isHideHeader checks that the configuration was applied before returning its field.
 */
package com.lordetia.core.viewmodel.story;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lordetia.core.R;
import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.contents.TemplateConfiguration;

public class StoryFullView extends StoryViewBaseMD {
    public enum Type {
        ILLUSTRATION,
        SHADOW;
    }

    private Type mType;
    private int boxBgColor;
    private int boxGravity;
    private boolean showGradient;
    private boolean hideHeader;
    private int boxWidth;
    private int boxHeight;
    private boolean mExtraTitleBottomMargin;

    public StoryFullView(Type type, AspectRatio aspectRatio) {
        mType = type;
        setImageAR(aspectRatio);
        setLayoutRes(R.layout.story_full);
    }

    @Override
    public void initConfigurationWithDefaults(Resources res, TemplateConfiguration configuration) {
        super.initConfigurationWithDefaults(res, configuration);
        Context appContext = configuration.getAppContext();
        // Both variants start with the box at the bottom; the switch then adds settings per
        // variant.
        configuration.setBoxGravity(Gravity.BOTTOM);
        switch(mType) {
            case ILLUSTRATION:
                // device mode 1: mobile
                if (getDeviceMode() == 1) {
                    configuration.setCellWithoutMargin(true);
                }
                configuration.setHeaderFont("fonts/opensans-semibold.ttf");
                configuration.setHeaderSize(15);

                // getTemplateName() must not be null. "illustration-8col" gives a monza red header
                // and a dark title on a white box; any other name gives a yellow header and a
                // white title on a monza red box.
                boolean illustration8Col = getTemplateName().equals("illustration-8col");
                configuration.setHeaderColor(res.getColor(illustration8Col ? R.color.monza_red : R.color.school_bus_yellow));
                configuration.setTitleFont("fonts/opensans-extrabold.ttf");
                configuration.setTitleSize(16);
                configuration.setTitleColor(illustration8Col ? ContextCompat.getColor(appContext, R.color.mine_shaft_black) : ContextCompat.getColor(appContext, R.color.base_white));

                configuration.setBoxBgColor(illustration8Col ? ContextCompat.getColor(appContext,R.color.base_white) : ContextCompat.getColor(appContext, R.color.monza_red));
                configuration.setTitleUppercase(true);
                break;
            case SHADOW:
                // SHADOW uses a transparent box, a centered title and share icons, a hidden header
                // and a gradient.
                configuration.setBoxBgColor(res.getColor(android.R.color.transparent));
                configuration.setShareIconsGravity(Gravity.CENTER);
                configuration.setTitleGravity(Gravity.CENTER);
                configuration.setTitleFont("fonts/opensans-extrabold.ttf");
                configuration.setTitleColor(res.getColor(R.color.base_white));
                configuration.setTitleSize(25);
                configuration.setHideHeader(true);
                configuration.setShowGradient(true);
                // adds extra bottom padding to the title
                configuration.setExtraTitlePaddingBottom(true);
                break;
        }
    }

    @Override
    protected void specificConfigurationApply(Resources res, TemplateConfiguration configuration) {
        super.specificConfigurationApply(res, configuration);
        boxBgColor = configuration.getBoxBgColor();
        boxGravity = configuration.getBoxGravity();
        showGradient = configuration.isShowGradient();
        hideHeader = configuration.isHideHeader();
        // A square box takes its size from two dimension resources rounded to whole pixels.
        // Otherwise the box fills the width and wraps its content height.
        if (configuration.isSquareBox()) {
            boxWidth = Math.round(res.getDimension(R.dimen.sf_box_width));
            boxHeight = Math.round(res.getDimension(R.dimen.sf_box_height));
        } else {
            boxWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            boxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mExtraTitleBottomMargin = configuration.isExtraTitlePaddingBottom();
    }

    public int getBoxBgColor() {
        checkConfigurationApplied();
        return boxBgColor;
    }

    public int getBoxGravity() {
        checkConfigurationApplied();
        return boxGravity;
    }

    public boolean isShowGradient() {
        checkConfigurationApplied();
        return showGradient;
    }

    public boolean isHideHeader() {
        // Unlike the other getters, this one does no applied-configuration check, so it returns
        // false until specificConfigurationApply has run.
        return hideHeader;
    }

    public int getBoxHeight() {
        checkConfigurationApplied();
        return boxHeight;
    }

    public int getBoxWidth() {
        checkConfigurationApplied();
        return boxWidth;
    }

    public boolean isExtraTitleBottomMargin() {
        checkConfigurationApplied();
        return mExtraTitleBottomMargin;
    }
}
