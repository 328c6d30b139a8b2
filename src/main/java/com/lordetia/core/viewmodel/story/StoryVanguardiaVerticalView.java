/*
 * View model for a vertical story card whose constructor sets a landscape image ratio and the
 * story_vanguardia_vertical layout; it also carries an extra title string through a plain getter
 * and setter.
 */
package com.lordetia.core.viewmodel.story;

import com.lordetia.core.R;
import com.lordetia.core.data.AspectRatio;

public class StoryVanguardiaVerticalView extends StoryViewBaseMD {

    private String titleExtra;

    public StoryVanguardiaVerticalView() {
        setImageAR(AspectRatio.LANDSCAPE);

        setLayoutRes(R.layout.story_vanguardia_vertical);
    }

    public String getTitleExtra() {
        return titleExtra;
    }

    public void setTitleExtra(String titleExtra) {
        this.titleExtra = titleExtra;
    }
}
