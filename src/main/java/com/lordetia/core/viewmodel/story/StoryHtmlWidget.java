/*
 * Holds an HTML string for a story cell drawn with the HTML widget layout; its vertical dimension
 * is fixed at 250 once configuration is applied.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.MinimalStoryView;
import com.lordetia.core.data.contents.TemplateConfiguration;

public class StoryHtmlWidget extends MinimalStoryView {

    private String mHtml;
    private int mVerticalDimension;

    public void setHtml(String html) {
        mHtml = html;
    }

    public String getHtml() {
        return mHtml;
    }

    @Override
    protected void specificConfigurationApply(Resources res, TemplateConfiguration tc) {
        // Ignores the configuration; until this runs, getVerticalDimension returns 0.
        mVerticalDimension = 250;
    }

    @Override
    public int getVerticalDimension() {
        return mVerticalDimension;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.story_html_widget;
    }
}
