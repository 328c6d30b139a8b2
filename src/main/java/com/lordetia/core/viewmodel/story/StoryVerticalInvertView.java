/*
 * View model for the inverted vertical story card, shared by the highlight-8col, ultrapano-12col
 * and extraordinary-12col templates. The constructor picks the image aspect ratio from the
 * template name and device mode. initConfigurationWithDefaults then layers per-template overrides
 * on top of the shared typography, colours, paddings and START gravity written by
 * initWithDefaults. While its root view is attached and a scoreboard with an id is present, the
 * instance is registered on the application's Otto bus so that scoreboard update events reach the
 * inherited handler.
 */
package com.lordetia.core.viewmodel.story;

import android.content.Context;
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
import com.squareup.otto.Subscribe;

public class StoryVerticalInvertView extends StoryViewBaseMD {

    public StoryVerticalInvertView(String templateName, int deviceMode) {

        // Switching on a String throws NullPointerException for a null name, and any other name
        // sets no aspect ratio here. Neither argument is stored; later steps read
        // getTemplateName() and getDeviceMode() instead.
        switch (templateName) {
            case "highlight-8col":
                setImageAR(AspectRatio.LANDSCAPE);
                break;
            case "ultrapano-12col":
                // Device mode 0 gets AspectRatio.EXTRA; every other mode, e.g. 1, gets VERTICAL.
                if (deviceMode == 0) {
                    setImageAR(AspectRatio.EXTRA);
                } else {
                    setImageAR(AspectRatio.VERTICAL);
                }
                break;
            case "extraordinary-12col":
                setImageAR(AspectRatio.LANDSCAPE);
                break;
        }

        setLayoutRes(R.layout.story_vertical_invert);
    }

    @Override
    public void initConfigurationWithDefaults(Resources resources, TemplateConfiguration configuration) {
        super.initConfigurationWithDefaults(resources, configuration);
        String templateName = getTemplateName();
        // Shared defaults are written before the template switch so the overrides below replace
        // them instead of being overwritten by them.
        initWithDefaults(configuration.getAppContext(), resources, configuration);
        // Templates not named here keep only the shared defaults; a null name throws
        // NullPointerException.
        switch (templateName) {
            case "highlight-8col":
            case "extraordinary-12col":
                configuration.setBgScoreboardColor(
                        ContextCompat.getColor(configuration.getAppContext(), R.color.base_white)
                );

                // The two cases share the scoreboard colour through fall-through, and this check
                // narrows the header colour and caption to extraordinary-12col.
                if (getTemplateName().equals("extraordinary-12col")) {
                    configuration.setHeaderColor(resources.getColor(R.color.silver_chalice_gray));
                    configuration.setShowCaption(true);
                }

                break;
            case "ultrapano-12col":
                // Mode 0 enlarges the text (header 24, title 100, subtitle 22, against 15, 43 and
                // 17 otherwise) and turns the cell margin back on after initWithDefaults turned it
                // off.
                if(getDeviceMode() == 0) {
                    configuration.setCellWithoutMargin(false);
                    configuration.setHeaderSize(24);
                    configuration.setTitleSize(100);
                    configuration.setSubtitleSize(22);
                } else {
                    configuration.setHeaderSize(15);
                    configuration.setTitleSize(43);
                    configuration.setSubtitleSize(17);
                }
                // Centre gravity here replaces the START gravity that initWithDefaults set on all
                // four text fields.
                configuration.setHeaderGravity(Gravity.CENTER);
                configuration.setTitleGravity(Gravity.CENTER);
                configuration.setSubtitleGravity(Gravity.CENTER);
                configuration.setSecondSubtitleGravity(Gravity.CENTER);

                configuration.setBgScoreboardColor(
                        ContextCompat.getColor(configuration.getAppContext(), R.color.base_white)
                );
                break;
        }
    }

    /**
     * Writes the defaults every template starts from: no cell margin, fonts, sizes and colours for
     * the header, title and subtitle, a mercury gray background, START gravity and a visible
     * subtitle.
     */
    private void initWithDefaults(Context ctx, Resources resources, TemplateConfiguration configuration) {
        configuration.setCellWithoutMargin(true);
        configuration.setHeaderColor(ContextCompat.getColor(ctx, R.color.monza_red));
        configuration.setHeaderFont("fonts/opensans-semibold.ttf");
        configuration.setHeaderSize(15);
        configuration.setTitleFont("fonts/serifpro-black.ttf");
        configuration.setTitleColor(ContextCompat.getColor(ctx, R.color.mine_shaft_black));
        configuration.setTitleSize(26);
        configuration.setSubtitleFont("fonts/serifpro-regular.ttf");
        configuration.setSubtitleColor(ContextCompat.getColor(ctx, R.color.mine_shaft_black));
        configuration.setSubtitleSize(15);
        configuration.setBackgroundColor(ContextCompat.getColor(ctx, R.color.mercury_gray));

        // The three helpers share their first, third and fourth dimensions and differ only in the
        // second one, the top spacing for the header, title or subtitle. Each dimension is rounded
        // from float pixels to an int.
        ViewMarginsHelper vmHeaderHelper =
                new ViewMarginsHelper (
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_left)),
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_header_top)),
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_right)),
                        Math.round(resources.getDimension(R.dimen.no_value))
                );

        ViewMarginsHelper vmTitleHelper =
                new ViewMarginsHelper (
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_left)),
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_title_top)),
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_right)),
                        Math.round(resources.getDimension(R.dimen.no_value))
                );

        ViewMarginsHelper vmSubtitleHelper =
                new ViewMarginsHelper (
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_left)),
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_subtitle_top)),
                        Math.round(resources.getDimension(R.dimen.sh_sym_padding_right)),
                        Math.round(resources.getDimension(R.dimen.no_value))
                );

        configuration.setHeaderPadding(vmHeaderHelper);
        configuration.setTitlePadding(vmTitleHelper);
        configuration.setSubtitlePadding(vmSubtitleHelper);

        configuration.setHeaderGravity(Gravity.START);
        configuration.setTitleGravity(Gravity.START);
        configuration.setSubtitleGravity(Gravity.START);
        configuration.setSecondSubtitleGravity(Gravity.START);

        configuration.setShowSubtitle(true);

    }

    @Override
    protected void onRootAttached(View root) {
        super.onRootAttached(root);

        // Only cards with a scoreboard carrying a non-empty id subscribe, so cards without one
        // receive no ScoreboardUpdateEvent.
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            BaseApplication.globals(root.getContext()).globalBus().register(this);
        }
    }

    @Override
    protected void onRootDetached(View root) {
        super.onRootDetached(root);

        // Repeats the attach test so that unregistration pairs with the registration made in
        // onRootAttached.
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            BaseApplication.globals(root.getContext()).globalBus().unregister(this);
        }
    }

    /**
     * Otto delivers each posted ScoreboardUpdateEvent here while the instance is registered, and
     * handling is left to the inherited onNewScoreboardEvent.
     */
    @Subscribe
    public void onScoreboardUpdateEventReceived(ScoreboardUpdateEvent event) {
        onNewScoreboardEvent(event);
    }
}
