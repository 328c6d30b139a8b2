/*
 * Builds section headers: the section-image-header-xs template gets an image header view and any
 * other template a plain section header view. Either view then receives the title as its header
 * and the image as its image url.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.SectionHeaderView;
import com.lordetia.core.viewmodel.SectionImageHeaderView;
import com.lordetia.core.viewmodel.story.StoryView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public class HeaderStory extends Content {

    private String image;

    @Override
    protected StoryView createStoryViewSpecific(Resources resources, Template template, Configurator configurator) {

        if (SECTION_IMAGE_HEADER.equals(template.getTemplate()))
            return new SectionImageHeaderView();
        else
            return new SectionHeaderView();
    }

    @Override
    protected void fillStoryContent(Resources resources, StoryView storyViewVoid, Configurator configurator) {
        // The view built above is cast to StoryViewBase. A null title or image leaves the value
        // the view already had.
        StoryViewBase storyView = (StoryViewBase)storyViewVoid;

        if (title != null) {
            storyView.setHeader(title);
        }

        if (image != null) {
            storyView.setImageUrl(image);
        }
    }
}
