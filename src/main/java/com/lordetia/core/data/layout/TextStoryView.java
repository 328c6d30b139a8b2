/*
 * Holds a minimal story view of plain text, shown with the text_story_view layout and given no
 * template-specific configuration.
 */
package com.lordetia.core.data.layout;

import android.content.res.Resources;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.MinimalStoryView;
import com.lordetia.core.data.contents.TemplateConfiguration;

public class TextStoryView extends MinimalStoryView {

    private String text;

    public TextStoryView(String value) {
        text = value;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.text_story_view;
    }

    @Override
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration configuration) {

    }

}
