/*
 * Builds opinion content. The opinion-section-module template gets a slider view and
 * horizontal-standard a horizontal view, both with the opinion aspect ratio and the displayIcon
 * flag; any other template falls back to StoryBase's choice. After StoryBase fills the view, the
 * first author's signature becomes the subtitle and that author's photo, if present, becomes the
 * image.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryHorizontalView;
import com.lordetia.core.viewmodel.story.StorySliderView;
import com.lordetia.core.viewmodel.story.StoryView;
import com.lordetia.core.viewmodel.story.StoryViewBaseMD;

public class Opinion extends StoryBase {

    @Override
    protected StoryView createStoryViewSpecific(Resources resources, Template template, Configurator configurator) {
        // A null template maps to "no-name", which matches no case and goes to the fallback; a
        // switch on a null String would throw NullPointerException.
        final String templateName = template.getTemplate() != null ? template.getTemplate() : UNDEFINED_TEMPLATE_NAME;
        final StoryViewBaseMD storyView;

        switch (templateName) {
            case OPINION_SECTION_MODULE:
                storyView = new StorySliderView(StorySliderView.Type.OPINION, AspectRatio.OPINION);
                break;

            case HORIZONTAL_STANDARD:
                storyView = new StoryHorizontalView(StoryHorizontalView.Type.OPINION, AspectRatio.OPINION);
                break;

            default:
                storyView = null;
                break;
        }

        if (storyView != null) {
            storyView.setDisplayIcon(displayIcon);
            return storyView;
        }
        return super.createStoryViewSpecific(resources, template, configurator);
    }

    @Override
    protected void fillStoryContent(Resources resources, StoryView storyViewVoid, Configurator configurator) {
        super.fillStoryContent(resources, storyViewVoid, configurator);

        // Stops after the base fill when there are no authors or the view is not a
        // StoryViewBaseMD.
        if (authors == null || authors.length == 0 || !(storyViewVoid instanceof StoryViewBaseMD))
            return;

        final StoryViewBaseMD storyView = (StoryViewBaseMD) storyViewVoid;

        // NOTE: only the first author is used.
        storyView.setSubtitle(authors[0].getSignature());

        final Photo photo = authors[0].getPhoto();

        if (photo != null) {
            // Picks the photo URL using the view's own image aspect ratio. Without a photo, the
            // image set by the base fill stays.
            storyView.setImageUrl(getImageUrlFromAspectRatio(storyView.getImageAR(), photo, configurator));
        }
    }
}
