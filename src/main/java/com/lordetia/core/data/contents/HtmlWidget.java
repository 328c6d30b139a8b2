/*
 * Wraps raw HTML content: any template produces a StoryHtmlWidget, which receives this item's
 * html.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryHtmlWidget;
import com.lordetia.core.viewmodel.story.StoryView;

public class HtmlWidget extends Content {

    private String html;

    @Override
    protected StoryView createStoryViewSpecific(Resources resources, Template template, Configurator configurator) {
        return new StoryHtmlWidget();
    }

    @Override
    protected void fillStoryContent(Resources resources, StoryView storyViewVoid, Configurator configurator) {
        // The type check skips filling when a view of another type is passed in. A null html is
        // still passed to the view as is.
        if (storyViewVoid instanceof StoryHtmlWidget) {
            final StoryHtmlWidget storyView = (StoryHtmlWidget) storyViewVoid;
            storyView.setHtml(html);
        }
    }
}
