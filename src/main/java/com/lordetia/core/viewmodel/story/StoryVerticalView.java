/*
 * View model for the vertical story card built on the story_vertical layout, with a Type that
 * selects one of three default sets for the TemplateConfiguration. initConfigurationWithDefaults
 * writes shared header, title and background values, then delegates to the no-photo, three-column
 * or gray helper, whose writes override the shared ones. specificConfigurationApply works out
 * whether the image is hidden. While attached, and only when it has a scoreboard with an id, the
 * instance is registered on the application's Otto bus and forwards scoreboard updates to the
 * inherited handler.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.model.event.ScoreboardUpdateEvent;
import com.lordetia.core.viewmodel.ScoreboardView;
import com.squareup.otto.Subscribe;

public class StoryVerticalView extends StoryViewBaseMD {
    private ScoreboardView mScoreboardView;
    private boolean mHideImage;
    private Type mType;

    public StoryVerticalView(Type type) {
        this(type, AspectRatio.LANDSCAPE);
    }

    public StoryVerticalView(Type type, AspectRatio imageAR) {
        mType = type;
        setImageAR(imageAR);

        setLayoutRes(R.layout.story_vertical);
    }

    @Override
    public void initConfigurationWithDefaults(Resources resources, TemplateConfiguration configuration) {
        super.initConfigurationWithDefaults(resources, configuration);

        // Device mode 0 counts as MD here; every other mode gets margin-less cells and a header
        // size of 15 instead of 13.
        boolean isMD = getDeviceMode() == 0;

        if (!isMD) {
            configuration.setCellWithoutMargin(true);
        }

        configuration.setHeaderFont("fonts/opensans-semibold.ttf");
        configuration.setHeaderSize(isMD ? 13 : 15);
        configuration.setHeaderColor(resources.getColor(R.color.silver_chalice_gray));
        configuration.setTitleColor(resources.getColor(R.color.mine_shaft_black));
        configuration.setBackgroundColor(resources.getColor(R.color.base_white));

        // SCOREBOARD has no case and keeps only the values written above; GENERIC and GENERIC_GRAY
        // come last, so the missing break changes nothing.
        switch (mType) {
            case NOPHOTO_GRID:
            case NOPHOTO:
                initDefaultsForNonPhoto(resources, configuration);
                break;

            case COL3:
                initDefaultsForCol3(resources, configuration);
                break;

            case GENERIC:
            case GENERIC_GRAY:
                initDefaultsForGrays(resources, configuration, isMD);
        }
    }

    private void initDefaultsForCol3(Resources resources, TemplateConfiguration configuration) {
        ViewMarginsHelper contentPadding =
                new ViewMarginsHelper (
                        Math.round(resources.getDimension(R.dimen.sv_col3_padding_width_grid)),
                        Math.round(resources.getDimension(R.dimen.sv_col3_padding_height_grid)),
                        Math.round(resources.getDimension(R.dimen.sv_col3_padding_width_grid)),
                        Math.round(resources.getDimension(R.dimen.sv_col3_padding_height_grid))
                );

        // Mode 1 replaces the grid padding with a single list value on all sides via setMargins;
        // any other mode keeps the grid padding and adds top padding above the header.
        if (getDeviceMode() == 1) {
            contentPadding.setMargins(Math.round(resources.getDimension(R.dimen.sv_col3_padding_list)));
        } else {
            ViewMarginsHelper headerPadding = new ViewMarginsHelper ();
            headerPadding.setTop(Math.round(resources.getDimension(R.dimen.sv_col3_padding_top_header_grid)));
            configuration.setHeaderPadding(headerPadding);
        }
        configuration.setContentPadding(contentPadding);

        configuration.setTitleFont("fonts/opensans-bold.ttf");
        configuration.setTitleSize(16);
        configuration.setTitleGravity(Gravity.CENTER);
        configuration.setShareIconsGravity(Gravity.CENTER);
        // Clears the margin-less flag that initConfigurationWithDefaults sets for non-MD modes, so
        // three-column cells keep their margin in every mode.
        configuration.setCellWithoutMargin(false);
    }

    /**
     * Overrides most of the shared defaults with a red header, serif title and gray background. It
     * also calls setHideImage(true), which makes isHideImage true after apply whatever the image
     * URL is.
     */
    private void initDefaultsForNonPhoto(Resources resources, TemplateConfiguration configuration) {
        ViewMarginsHelper contentPadding =
                new ViewMarginsHelper (
                    Math.round(resources.getDimension(R.dimen.sv_nophoto_content_padding))
                );
        configuration.setContentPadding(contentPadding);

        ViewMarginsHelper headerPadding = new ViewMarginsHelper ();
        headerPadding.setTop(Math.round(resources.getDimension(R.dimen.sv_nophoto_header_padding)));
        configuration.setHeaderPadding(headerPadding);

        ViewMarginsHelper subtitlePadding = new ViewMarginsHelper ();
        subtitlePadding.setTop(Math.round(resources.getDimension(R.dimen.sv_nophoto_subtitle_padding)));
        configuration.setSubtitlePadding(subtitlePadding);

        configuration.setHeaderFont("fonts/opensans-semibold.ttf");
        configuration.setHeaderSize(13);
        configuration.setHeaderColor(resources.getColor(R.color.monza_red));
        configuration.setTitleFont("fonts/serifpro-black.ttf");
        // NOPHOTO gets a title size of 26; NOPHOTO_GRID, the only other type routed here, gets 43.
        configuration.setTitleSize(mType.equals(Type.NOPHOTO) ? 26 : 43);
        configuration.setTitleColor(resources.getColor(R.color.mine_shaft_black));
        configuration.setSubtitleFont("fonts/opensans-regular.ttf");
        configuration.setSubtitleSize(17);
        configuration.setSubtitleColor(resources.getColor(R.color.mine_shaft_black));
        configuration.setBackgroundColor(resources.getColor(R.color.mercury_gray));
        configuration.setBgScoreboardColor(
                ContextCompat.getColor(configuration.getAppContext(), R.color.base_white)
        );
        configuration.setHideImage(true);
    }

    private void initDefaultsForGrays(Resources resources, TemplateConfiguration configuration, boolean isMD) {
        configuration.setTitleFont("fonts/serifpro-bold.ttf");
        // Net result: a title size of 26 in mode 1 and 30 in every other mode, because the else
        // branch below sets 30 again for any mode other than 1.
        configuration.setTitleSize(isMD ? 30 : 26);

        ViewMarginsHelper headerPadding = new ViewMarginsHelper ();
        headerPadding.setTop(Math.round(resources.getDimension(R.dimen.sv_header_padding_top)));
        ViewMarginsHelper titlePadding = new ViewMarginsHelper ();

        // List mode gets symmetric content padding built from the width and height list
        // dimensions; in the grid branch, only GENERIC_GRAY sets content padding here.
        if (getDeviceMode() == 1) {
            ViewMarginsHelper contentPadding = new ViewMarginsHelper ();
            contentPadding.setLeft(Math.round(resources.getDimension(R.dimen.sv_padding_width_list)));
            contentPadding.setTop(Math.round(resources.getDimension(R.dimen.sv_padding_height_list)));
            contentPadding.setRight(Math.round(resources.getDimension(R.dimen.sv_padding_width_list)));
            contentPadding.setBottom(Math.round(resources.getDimension(R.dimen.sv_padding_height_list)));

            configuration.setContentPadding(contentPadding);
        } else {
            configuration.setTitleSize(30);

            // In grid mode, GENERIC_GRAY switches to the gray background and red header and sets
            // the header top to no_value, while GENERIC sets the title top to no_value instead.
            if (mType.equals(Type.GENERIC_GRAY)) {

                ViewMarginsHelper contentPadding = new ViewMarginsHelper ();
                contentPadding.performContentPaddingColor(resources);
                configuration.setContentPadding(contentPadding);

                configuration.setBackgroundColor(resources.getColor(R.color.mercury_gray));
                configuration.setHeaderColor(resources.getColor(R.color.monza_red));
                headerPadding.setTop(Math.round(resources.getDimension(R.dimen.no_value)));
            } else {
                titlePadding.setTop(Math.round(resources.getDimension(R.dimen.no_value)));
            }
        }

        // Both paddings are set on every path, replacing any header or title padding written by
        // earlier defaults.
        configuration.setHeaderPadding(headerPadding);
        configuration.setTitlePadding(titlePadding);
    }

    @Override
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration configuration) {
        super.specificConfigurationApply(resources, configuration);
        // The image is hidden when the configuration asks for it or no image URL is set, e.g. any
        // NOPHOTO card, or a GENERIC card whose getImageUrl() is null.
        mHideImage = configuration.isHideImage() || getImageUrl() == null;
    }

    public ScoreboardView getScoreboardView() {
        return mScoreboardView;
    }

    public void setScoreboardView(ScoreboardView scoreboardView) {
        mScoreboardView = scoreboardView;
    }

    public boolean isHideImage() {
        return mHideImage;
    }

    @Override
    protected void onRootAttached(View root) {
        super.onRootAttached(root);

        // Subscribes only when a scoreboard with a non-empty id is present.
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            BaseApplication.globals(root.getContext()).globalBus().register(this);
        }
    }

    @Override
    protected void onRootDetached(View root) {
        super.onRootDetached(root);

        // Uses the same test as on attach, so that unregistration pairs with registration.
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            BaseApplication.globals(root.getContext()).globalBus().unregister(this);
        }
    }

    /**
     * Called by Otto for each posted ScoreboardUpdateEvent while the instance is registered, and
     * delegates to the inherited onNewScoreboardEvent.
     */
    @Subscribe
    public void onScoreboardUpdateEventReceived(ScoreboardUpdateEvent event) {
        onNewScoreboardEvent(event);
    }

    public enum Type {
        GENERIC,
        GENERIC_GRAY,
        COL3,
        NOPHOTO,
        NOPHOTO_GRID,
        SCOREBOARD
    }
}
