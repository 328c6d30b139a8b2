/*
 * View model for a slider story card that uses the story_slider_view layout with an image aspect
 * ratio supplied by the caller. Its Type picks template defaults: initConfigurationWithDefaults
 * writes shared defaults into a TemplateConfiguration and then type-specific overrides.
 * specificConfigurationApply later copies the resulting values into fields that the getters read.
 * Two static helpers rewrite RelativeLayout rules on a view so the share icons and the title can
 * be repositioned.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.lordetia.core.R;
import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.contents.TemplateConfiguration;

public class StorySliderView extends StoryViewBaseMD {
    private boolean mAlignShareIconsParentTop;
    private boolean mHideShareIconsRow;
    private boolean mCenterInside;
    private Type mType;
    private int mImgSize;
    private float mContentAR;

    public StorySliderView(Type type, AspectRatio imageAR) {
        mType = type;
        setImageAR(imageAR);

        setLayoutRes(R.layout.story_slider_view);
    }

    @Override
    public void initConfigurationWithDefaults(Resources resources, TemplateConfiguration configuration) {
        super.initConfigurationWithDefaults(resources, configuration);

        configuration.setTitleColor(resources.getColor(R.color.base_black));
        configuration.setSubtitleColor(resources.getColor(R.color.base_black));
        configuration.setBackgroundColor(resources.getColor(R.color.base_white));

        configuration.setShareIconsGravity(Gravity.CENTER);
        configuration.setTitleUppercase(true);
        configuration.setImgSize(-1);
        configuration.setContentAR(0.87f);

        configuration.setShowSubtitle(true);

        // The type switch runs after the shared defaults so its values win; HIGHLIGHT has no case
        // and keeps the shared defaults, e.g. image size -1 and content ratio 0.87.
        switch (mType) {
            case OPINION:
                configuration.setAlignShareIconsParentTop(true);
                // getDimension returns pixels as a float, and rounding gives the whole-pixel image
                // width that OPINION cards use in place of -1.
                configuration.setImgSize(Math.round(resources.getDimension(R.dimen.slider_opinion_img_width)));
                configuration.setCenterInside(true);
                break;
            case MULTIMEDIA:
                configuration.setShowSubtitle(false);
                configuration.setHideShareIconsRow(true);
                break;
        }
    }

    @Override
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration configuration) {
        super.specificConfigurationApply(resources, configuration);

        // Caches the applied configuration in fields so the getters below need not touch the
        // configuration again; the image size is read through getImgWidth.
        mAlignShareIconsParentTop = configuration.isAlignShareIconsParentTop();
        mContentAR = configuration.getContentAR();
        mImgSize = configuration.getImgWidth();
        mHideShareIconsRow = configuration.isHideShareIconsRow();
        mCenterInside = configuration.isCenterInside();
    }

    public boolean isAlignShareIconsParentTop() {
        checkConfigurationApplied();
        return mAlignShareIconsParentTop;
    }

    /**
     * Unlike isAlignShareIconsParentTop, this getter and the ones below do not call
     * checkConfigurationApplied, so before specificConfigurationApply runs they return the field
     * defaults 0f, 0 and false.
     */
    public float getContentAR() {
        return mContentAR;
    }

    public int getImgSize() {
        return mImgSize;
    }

    public boolean isCenterInside() {
        return mCenterInside;
    }

    public boolean isHideShareIconsRow() {
        return mHideShareIconsRow;
    }

    /**
     * The view's layout params must be RelativeLayout.LayoutParams or the cast throws; -1 sets a
     * rule and 0 clears it, so only one of top or bottom alignment stays active.
     */
    public static void setAlignParentTop(View view, boolean top) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, top ? -1 : 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, top ? 0 : -1);
    }

    public static void setTitleUnderShareIcons(View view, boolean under) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        if (under) {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.bottom_box);
        } else {
            // An anchor of 0 removes the BELOW rule rather than pointing it at a view.
            layoutParams.addRule(RelativeLayout.BELOW, 0);
        }
    }

    public enum Type {
        OPINION,
        MULTIMEDIA,
        HIGHLIGHT
    }
}
