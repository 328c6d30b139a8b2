/*
 * Configures a horizontal story cell whose look depends on a Type fixed at construction. The
 * constructor picks the layout resource and the image aspect ratio. initConfigurationWithDefaults
 * lets the parent fill the TemplateConfiguration, applies shared defaults through
 * initWithDefaults, and then overrides fonts, sizes, colours, paddings and the width split by
 * Type, device mode and template name. specificConfigurationApply later caches the
 * scoreboard-placement and extra-padding flags from that configuration. While the root is attached
 * and a scoreboard with a non-empty id exists, the object stays on the global Otto bus and
 * forwards scoreboard updates.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.model.event.ScoreboardUpdateEvent;
import com.squareup.otto.Subscribe;

public class StoryHorizontalView extends StoryPercentView {

    /**
     * Set once in the constructor; it chooses both the layout resource and which branch of the
     * configuration switch runs.
     */
    private Type mType;
    /**
     * Copied from the configuration in specificConfigurationApply. The SYMMETRIC and EXTRAORDINARY
     * branch sets it true; other types keep whatever value the configuration already held.
     */
    private boolean mSbInsideContent;
    /**
     * Copied from the configuration. Within this class, only the IMAGE_RIGHT and IMAGE_RIGHT_GRAY
     * path with template last-hour-12col sets it.
     */
    private boolean mCellExtraPadding;

    public enum Type {
        SYMMETRIC,
        EXTRAORDINARY,
        IMAGE_RIGHT,
        OPINION,
        IMAGE_RIGHT_GRAY,
        OLD_WITH_SUMMARY,
        OLD
    }

    /**
     * Uses AspectRatio.VERTICAL as the image aspect ratio when none is given.
     */
    public StoryHorizontalView(Type type) {
        this(type, AspectRatio.VERTICAL);
    }

    public StoryHorizontalView(Type type, AspectRatio ar) {
        mType = type;
        // Only OLD_WITH_SUMMARY gets the layout with a second subtitle, so
        // setShowSecondSubtitle(true) in its configuration branch depends on this choice. Every
        // other type shares the plain horizontal layout.
        if (mType == Type.OLD_WITH_SUMMARY) {
            setLayoutRes(R.layout.story_horizontal_second_subtitle);
        } else {
            setLayoutRes(R.layout.story_horizontal);
        }
        setImageAR(ar);
    }


    @Override
    public void initConfigurationWithDefaults(Resources res, TemplateConfiguration tc) {
        // Order matters: the parent's defaults come first, then initWithDefaults overwrites them,
        // then the switch below overwrites those. For any field, the last writer wins.
        super.initConfigurationWithDefaults(res, tc);
        // Passes true only in device mode 0; initWithDefaults uses this flag only to choose header
        // size 13 instead of 15.
        initWithDefaults(res, tc, getDeviceMode() == 0);

        int deviceMode = getDeviceMode();
        switch (mType) {
            case IMAGE_RIGHT_GRAY:
            case IMAGE_RIGHT:
                // Device mode 1 raises the title to 23 and installs the colour-margin paddings.
                // Other modes get title size 19 and keep the paddings from initWithDefaults.
                if (deviceMode == 1) {
                    tc.setTitleSize(23);

                    // The gray variant builds the same three paddings as IMAGE_RIGHT and adds a
                    // gray background and a red header colour.
                    if (mType.equals(Type.IMAGE_RIGHT_GRAY)) {
                        ViewMarginsHelper headerPadding = new ViewMarginsHelper();
                        headerPadding.performHeaderColorMarginList(res);
                        ViewMarginsHelper titlePadding = new ViewMarginsHelper();
                        titlePadding.performTitleColorMarginList(res);
                        ViewMarginsHelper subtitlePadding = new ViewMarginsHelper();
                        subtitlePadding.performSubtitleColorMarginList(res);


                        tc.setTitlePadding(titlePadding);
                        tc.setHeaderPadding(headerPadding);
                        tc.setSubtitlePadding(subtitlePadding);

                        tc.setBackgroundColor(res.getColor(R.color.mercury_gray));
                        tc.setHeaderColor(res.getColor(R.color.monza_red));
                    } else {
                        ViewMarginsHelper headerPadding = new ViewMarginsHelper();
                        headerPadding.performHeaderColorMarginList(res);
                        ViewMarginsHelper titlePadding = new ViewMarginsHelper();
                        titlePadding.performTitleColorMarginList(res);
                        ViewMarginsHelper subtitlePadding = new ViewMarginsHelper();
                        subtitlePadding.performSubtitleColorMarginList(res);

                        tc.setTitlePadding(titlePadding);
                        tc.setHeaderPadding(headerPadding);
                        tc.setSubtitlePadding(subtitlePadding);
                    }

                } else tc.setTitleSize(19);
                // The serif title font and the hidden subtitle apply to both IMAGE_RIGHT variants
                // in every device mode.
                tc.setTitleFont("fonts/serifpro-semibold.ttf");
                tc.setShowSubtitle(false);

                // The template name can override the per-type look. For example, last-hour-12col
                // replaces the title size of 23 or 19 set above with 15 and switches to uppercase
                // white text on red.
                String templateName = getTemplateName();

                if (templateName.equals("last-hour-12col")) {

                    tc.setHeaderFont("fonts/opensans-bold.ttf");
                    tc.setHeaderSize(13);
                    tc.setTitleUppercase(true);
                    tc.setTitleFont("fonts/opensans-bold.ttf");
                    tc.setTitleSize(15);
                    tc.setHeaderColor(res.getColor(R.color.school_bus_yellow));
                    tc.setTitleColor(res.getColor(R.color.base_white));
                    tc.setBackgroundColor(res.getColor(R.color.monza_red));
                    tc.setCellExtraPadding(true);

                } else if (templateName.equals("standard-4col-section-module")) {
                    tc.setShowMatchState(false);
                } else if (templateName.equals("horizontal-standard")) {
                    tc.setForceHideScoreboard(true);
                }
                break;
            case EXTRAORDINARY:
            case SYMMETRIC:
                // The header is red by default; only EXTRAORDINARY swaps it to silver gray and
                // also turns on the caption.
                int color = res.getColor(R.color.monza_red);

                // Only device mode 0 shrinks the header to 13; other modes keep the size from
                // initWithDefaults.
                if (deviceMode == 0) tc.setHeaderSize(13);

                // Starts from an even split, replacing the 0.67 content / 0.33 image split from
                // initWithDefaults. EXTRAORDINARY gives the image 0.66 and the content 0.34, which
                // still sum to 1.
                float iwPercent = .5f;
                float cwPercent = .5f;

                if (mType == Type.EXTRAORDINARY) {
                    color = res.getColor(R.color.silver_chalice_gray);
                    iwPercent = .66f;
                    cwPercent = .34f;
                    tc.setShowCaption(true);
                }

                tc.setHeaderColor(color);
                tc.setContentWidthPercent(cwPercent);
                tc.setImageWidthPercent(iwPercent);
                tc.setTitleFont("fonts/serifpro-black.ttf");
                tc.setTitleSize(43);
                tc.setTitleColor(res.getColor(R.color.mine_shaft_black));
                tc.setSubtitleFont("fonts/serifpro-regular.ttf");
                tc.setSubtitleSize(17);
                tc.setSubtitleColor(res.getColor(R.color.mine_shaft_black));
                tc.setBackgroundColor(res.getColor(R.color.mercury_gray));

                // Header, title and subtitle share the same left and right dimensions and the
                // no_value dimension; only the top dimension differs per element.
                ViewMarginsHelper headerPadding = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_header_top)),
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper titlePadding = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_title_top)),
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper subtitlePadding = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_subtitle_top)),
                        Math.round(res.getDimension(R.dimen.sh_sym_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                tc.setHeaderPadding(headerPadding);
                tc.setTitlePadding(titlePadding);
                tc.setSubtitlePadding(subtitlePadding);
                // Marks the scoreboard as inside the content area with a white background.
                // specificConfigurationApply later copies this flag into mSbInsideContent.
                tc.setSbInsideContent(true);
                tc.setBgScoreboardColor(ContextCompat.getColor(tc.getAppContext(), R.color.base_white));

                break;
            case OPINION:
                // Device mode 1 removes the cell margin for opinion cells.
                if (deviceMode == 1) tc.setCellWithoutMargin(true);
                // Sets only a left inset on all three text blocks, plus a top inset on the header;
                // the other sides keep ViewMarginsHelper's defaults.
                ViewMarginsHelper hPadding = new ViewMarginsHelper();
                hPadding.setLeft(Math.round(res.getDimension(R.dimen.sh_opinion_padding_left)));
                hPadding.setTop(Math.round(res.getDimension(R.dimen.sh_opinion_padding_top)));

                ViewMarginsHelper tPadding = new ViewMarginsHelper();
                tPadding.setLeft(Math.round(res.getDimension(R.dimen.sh_opinion_padding_left)));

                ViewMarginsHelper sPadding = new ViewMarginsHelper();
                sPadding.setLeft(Math.round(res.getDimension(R.dimen.sh_opinion_padding_left)));

                tc.setHeaderPadding(hPadding);
                tc.setTitlePadding(tPadding);
                tc.setSubtitlePadding(sPadding);

                tc.setHeaderFont("fonts/opensans-semibold.ttf");
                tc.setHeaderSize(13);
                tc.setHeaderColor(res.getColor(R.color.silver_chalice_gray));
                tc.setTitleUppercase(true);
                tc.setTitleFont("fonts/opensans-bold.ttf");
                tc.setTitleSize(15);
                tc.setTitleColor(res.getColor(R.color.base_white));
                tc.setSubtitleFont("fonts/opensans-regular.ttf");
                tc.setSubtitleSize(15);
                tc.setSubtitleColor(res.getColor(R.color.base_white));
                tc.setBackgroundColor(res.getColor(R.color.opinion_gray));
                break;

            case OLD:
                tc.setHeaderSize(14);
                tc.setHeaderFont("fonts/opensans-semibold.ttf");
                tc.setHeaderColor(res.getColor(R.color.mine_shaft_black));
                // The title is 21 in device mode 0 and 17 in any other mode.
                int ts = (deviceMode == 0) ? 21 : 17;
                tc.setTitleSize(ts);
                tc.setTitleFont("fonts/serifpro-black.ttf");
                tc.setTitleColor(res.getColor(R.color.mine_shaft_black));
                tc.setSubtitleSize(10);
                tc.setSubtitleFont("fonts/opensans-regular.ttf");
                tc.setSubtitleColor(res.getColor(R.color.mine_shaft_black));

                // Title and subtitle share the same top dimension; only the header uses its own
                // top value.
                ViewMarginsHelper hPaddingOld = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_header_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper tPaddingOld = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_other_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper sPaddingOld = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_other_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );

                tc.setHeaderPadding(hPaddingOld);
                tc.setTitlePadding(tPaddingOld);
                tc.setSubtitlePadding(sPaddingOld);
                tc.setShareIconsGravity(Gravity.BOTTOM | Gravity.LEFT);
                tc.setBackgroundColor(res.getColor(R.color.cats_kill_white_blue));
                tc.setHeaderWithoutBar(true);
                tc.setHeaderDowncase(true);
                break;
            case OLD_WITH_SUMMARY:
                tc.setHeaderSize(14);
                tc.setHeaderFont("fonts/opensans-semibold.ttf");
                tc.setHeaderColor(res.getColor(R.color.mine_shaft_black));
                // Same base as OLD, but the subtitle is 15 and a second subtitle at size 10 reuses
                // the subtitle's padding dimensions.
                int olds = (deviceMode == 0) ? 21 : 17;
                tc.setTitleSize(olds);
                tc.setTitleFont("fonts/serifpro-black.ttf");
                tc.setTitleColor(res.getColor(R.color.mine_shaft_black));
                tc.setSubtitleSize(15);
                tc.setSubtitleFont("fonts/opensans-regular.ttf");
                tc.setSubtitleColor(res.getColor(R.color.mine_shaft_black));
                tc.setSecondSubtitleSize(10);
                tc.setSecondSubtitleFont("fonts/opensans-regular.ttf");
                tc.setSecondSubtitleColor(res.getColor(R.color.mine_shaft_black));

                ViewMarginsHelper hPaddingOldS = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_header_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper tPaddingOldS = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_other_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper sPaddingOldS = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_other_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );
                ViewMarginsHelper ssPaddingOldS = new ViewMarginsHelper(
                        Math.round(res.getDimension(R.dimen.sh_old_padding_left)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_other_top)),
                        Math.round(res.getDimension(R.dimen.sh_old_padding_right)),
                        Math.round(res.getDimension(R.dimen.no_value))
                );

                tc.setHeaderPadding(hPaddingOldS);
                tc.setTitlePadding(tPaddingOldS);
                tc.setSubtitlePadding(sPaddingOldS);
                tc.setSecondSubtitlePadding(ssPaddingOldS);
                tc.setShareIconsGravity(Gravity.BOTTOM | Gravity.LEFT);
                tc.setBackgroundColor(res.getColor(R.color.cats_kill_white_blue));
                tc.setHeaderWithoutBar(true);
                tc.setHeaderDowncase(true);

                // Reads the story template name from the configuration rather than from
                // getTemplateName. listed-8col hides the header, and any other name shows it.
                if (tc.getStoryTemplateName()
                        .equals("listed-8col")) {
                    tc.setShowHeader(false);
                } else {
                    tc.setShowHeader(true);
                }
                // Overrides the false default from initWithDefaults; the second-subtitle line
                // exists only in the layout this type selects.
                tc.setShowSecondSubtitle(true);
                break;
        }

    }

    /**
     * Writes the baseline every type starts from: a semibold header and title, a 0.67 content /
     * 0.33 image split, a white background, and new padding objects for all four text blocks. The
     * subtitle is shown and the second subtitle is hidden.
     */
    protected void initWithDefaults(Resources res, TemplateConfiguration tc, boolean isMobileVertical) {
        tc.setHeaderFont("fonts/opensans-semibold.ttf");
        tc.setHeaderSize(isMobileVertical ? 13 : 15);
        tc.setHeaderColor(res.getColor(R.color.silver_chalice_gray));
        tc.setTitleFont("fonts/opensans-semibold.ttf");
        tc.setTitleSize(19);
        tc.setTitleColor(res.getColor(R.color.mine_shaft_black));
        tc.setContentWidthPercent(.67f);
        tc.setImageWidthPercent(.33f);
        tc.setBackgroundColor(res.getColor(R.color.base_white));

        ViewMarginsHelper headerPadding = new ViewMarginsHelper();
        ViewMarginsHelper titlePadding = new ViewMarginsHelper();
        ViewMarginsHelper subtitlePadding = new ViewMarginsHelper();
        ViewMarginsHelper secondSubtitlePadding = new ViewMarginsHelper();

        // Device mode 0 pads both sides with the grid width and gives the header and title a top
        // inset. Other modes pad only the right side and add a top inset to the header alone.
        if (getDeviceMode() == 0) {
            headerPadding.setLeft(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));
            headerPadding.setTop(Math.round(res.getDimension(R.dimen.sh_padding_header_top)));
            headerPadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));

            titlePadding.setLeft(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));
            titlePadding.setTop(Math.round(res.getDimension(R.dimen.sh_padding_title_top)));
            titlePadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));

            subtitlePadding.setLeft(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));
            subtitlePadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));

            secondSubtitlePadding.setLeft(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));
            secondSubtitlePadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_width_grid)));
        } else {
            headerPadding = new ViewMarginsHelper();
            headerPadding.setTop(Math.round(res.getDimension(R.dimen.sh_padding_header_top)));
            headerPadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_right)));

            titlePadding = new ViewMarginsHelper();
            titlePadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_right)));

            subtitlePadding = new ViewMarginsHelper();
            subtitlePadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_right)));

            secondSubtitlePadding = new ViewMarginsHelper();
            secondSubtitlePadding.setRight(Math.round(res.getDimension(R.dimen.sh_padding_right)));
        }
        tc.setHeaderPadding(headerPadding);
        tc.setTitlePadding(titlePadding);
        tc.setSubtitlePadding(subtitlePadding);
        tc.setSecondSubtitlePadding(secondSubtitlePadding);
        tc.setShowSubtitle(true);
        tc.setShowSecondSubtitle(false);
        tc.setIconGravity(Gravity.CENTER);
    }

    @Override
    protected void specificConfigurationApply(Resources res, TemplateConfiguration tc) {
        // Runs after the configuration is built and caches the two flags so that
        // isCellExtraPadding and isSbInsideContent can return them.
        super.specificConfigurationApply(res, tc);
        mCellExtraPadding = tc.isCellExtraPadding();
        mSbInsideContent = tc.isSbInsideContent();
    }

    public boolean isCellExtraPadding() {
        return mCellExtraPadding;
    }

    @Override
    protected void onRootAttached(View v) {
        super.onRootAttached(v);

        // Registers on the global bus only when a scoreboard with a non-empty id exists, so
        // stories without one receive no scoreboard events.
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            BaseApplication.globals(v.getContext()).globalBus().register(this);
        }
    }

    @Override
    protected void onRootDetached(View v) {
        super.onRootDetached(v);
        // Uses the same check as onRootAttached so that unregister pairs with register. Otto
        // throws when asked to unregister an object it never registered.
        if (getScoreboard() != null && !TextUtils.isEmpty(getScoreboard().getId())) {
            BaseApplication.globals(v.getContext()).globalBus().unregister(this);
        }
    }

    /**
     * Otto invokes this for each posted ScoreboardUpdateEvent while the object is registered; the
     * event is handed to the inherited handler.
     */
    @Subscribe
    public void onScoreboardUpdateEventReceived(ScoreboardUpdateEvent event) {
        onNewScoreboardEvent(event);
    }

    public boolean isSbInsideContent() {
        return mSbInsideContent;
    }

    /**
     * Acts only on the image container and the scoreboard view, matched by id; any other view is
     * left unchanged. The view's layout params must be PercentRelativeLayout params, or the cast
     * throws.
     */
    public static void setScoreboardInsideContent(View v, boolean isSbInContent) {
        PercentRelativeLayout.LayoutParams lpSb = (PercentRelativeLayout.LayoutParams) v.getLayoutParams();
        int id = v.getId();
        // Inside content, the image pins to the parent's top and the scoreboard sits to its left.
        // Outside content, the scoreboard aligns to the parent's right and the image goes below
        // it.
        if (id == R.id.img_container) {
            // Passing 0 clears both rules this branch may set, so repeated calls with a different
            // flag don't leave a stale anchor.
            lpSb.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            lpSb.addRule(RelativeLayout.BELOW, 0);
            if (isSbInContent) {
                lpSb.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                lpSb.addRule(RelativeLayout.BELOW, R.id.view_scoreboard);
            }
        } else if (id == R.id.view_scoreboard) {
            // Clears both possible horizontal anchors first, for the same reason as the image
            // branch.
            lpSb.addRule(RelativeLayout.LEFT_OF, 0);
            lpSb.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            if (isSbInContent) {
                lpSb.addRule(RelativeLayout.LEFT_OF, R.id.img_container);
            } else {
                lpSb.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }
    }
}
