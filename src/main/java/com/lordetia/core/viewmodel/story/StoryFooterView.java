/*
 * Story view model for footer-style cells in four variants. The layout, text sizes, colors,
 * gravities and width shares depend on the variant and on whether the device_type integer resource
 * equals 2. initConfigurationWithDefaults writes these values into the TemplateConfiguration.
 * specificConfigurationApply then copies the content and image width shares into the percent
 * fields. It also holds footer text, a second subtitle with a RelativeLayout rule for its
 * position, and a ScoreboardView built in the constructor.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.viewmodel.ScoreboardView;

public class StoryFooterView extends StoryPercentView {

    public enum Type {
        ULTRAPLANO,
        HORIZONTAL,
        HORIZONTAL_EXTRA,
        GRID;
    }

    private Type mType;
    private final boolean mGrid;
    private String footer;
    private String subtitle2;
    private int subtitle2Position;
    private ScoreboardView scoreboardView;

    public StoryFooterView(Resources res, Type type) {
        mType = type;

        // The grid flag is fixed when the object is built, and every later layout and size choice
        // depends on it.
        mGrid = res.getInteger(R.integer.device_type) == 2;

        // Non-grid cells get the vertical footer layout now. Grid cells get their layout only when
        // initConfigurationWithDefaults runs, where each of the four variants sets one.
        if (!mGrid)
            setLayoutRes(R.layout.story_vertical_footer);

        // FIXME: MATCH SCOREBOARD CONFIG
        ScoreboardView sbc = new ScoreboardView(res, ScoreboardView.MatchState.SECOND_HALF);
        sbc.setLocal("ATHLETIC");
        sbc.setAway("MADRID");
        sbc.setResult("1 - 1");
        scoreboardView = sbc;
    }

    @Override
    public void initConfigurationWithDefaults(Resources res, TemplateConfiguration configuration) {
        // The superclass defaults are applied first so the values below override them. The base
        // split is 0.34 content and 0.66 image; HORIZONTAL on grid swaps this to 0.66 and 0.34.
        super.initConfigurationWithDefaults(res,configuration);
        configuration.setBackgroundColor(res.getColor(R.color.base_lighter_gray));
        configuration.setHeaderColor(res.getColor(R.color.base_red));
        configuration.setHeaderSize(13);
        configuration.setTitleSize(34);
        configuration.setSubtitleSize(17);
        configuration.setHeaderGravity(Gravity.LEFT);
        configuration.setSubtitleGravity(Gravity.LEFT);
        configuration.setContentWidthPercent(0.34F);
        configuration.setImageWidthPercent(0.66F);
        switch (mType) {
            case ULTRAPLANO:
                if(mGrid) {
                    setLayoutRes(R.layout.story_ultraplano_footer);
                    configuration.setHeaderSize(24);
                    configuration.setSubtitleSize(22);
                    configuration.setTitleSize(100);
                    // Only the ULTRAPLANO grid variant shows the scoreboard's share icons.
                    getScoreboardView().getShareIconsView().show();
                }
                else {
                    configuration.setTitleSize(43);
                }
                configuration.setHeaderGravity(Gravity.CENTER);
                configuration.setTitleGravity(Gravity.CENTER);
                configuration.setSubtitleGravity(Gravity.CENTER);
                break;
            case HORIZONTAL:
                if(mGrid) {
                    setLayoutRes(R.layout.story_horizontal_footer);
                    configuration.setHeaderSize(24);
                    configuration.setHeaderColor(res.getColor(R.color.base_red));
                    configuration.setTitleSize(60);
                    configuration.setContentWidthPercent(0.66F);
                    configuration.setImageWidthPercent(0.34F);
                    // Any variant or device that does not set subtitle2Position leaves it at 0,
                    // which is the value of RelativeLayout.LEFT_OF.
                    subtitle2Position = RelativeLayout.RIGHT_OF;
                }
                break;
            case HORIZONTAL_EXTRA:
                if(mGrid) {
                    setLayoutRes(R.layout.story_horizontal_footer);
                    configuration.setTitleSize(45);
                    configuration.setHeaderColor(res.getColor(R.color.base_gray));
                    subtitle2Position = RelativeLayout.BELOW;
                }
                break;
            case GRID:
                if (mGrid) {
                    configuration.setHeaderSize(24);
                    configuration.setHeaderColor(res.getColor(R.color.base_red));
                    configuration.setTitleSize(60);
                    setLayoutRes(R.layout.story_grid_footer);
                }
                break;
        }
    }

    @Override
    protected void specificConfigurationApply(Resources res,
                                              TemplateConfiguration configuration) {
        super.specificConfigurationApply(res,configuration);
        // The width shares are read after the superclass apply, so they reflect the final
        // configuration values.
        contentWidthPercent = configuration.getContentWidthPercent();
        imageWidthPercent = configuration.getImageWidthPercent();
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public int getSubtitle2Position() {
        // Requires the configuration to have been applied, as checked by
        // checkConfigurationApplied, because the value is set during
        // initConfigurationWithDefaults.
        checkConfigurationApplied();
        return subtitle2Position;
    }

    public ScoreboardView getScoreboardView() {
        return scoreboardView;
    }

    public static void setSubtitle2Position(TextView view, int position) {
        // The view's layout params must be RelativeLayout.LayoutParams or the cast throws. The
        // rule positions the view relative to tv_subtitle.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(position, R.id.tv_subtitle);
    }
}
