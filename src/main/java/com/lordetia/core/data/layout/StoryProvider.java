package com.lordetia.core.data.layout;

import android.content.res.Resources;

import com.lordetia.core.data.contents.Template;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryView;

/**
 * Supplies stories, templates, configuration and resources to layouts when they attach their stories.
 */
public interface StoryProvider {
    /**
     * Receives "gap-placeholder" as containerId when gap placeholders attach.
     */
    StoryView getStoryForContainer(String containerId);

    Configurator getServiceConfiguration();

    Resources getResources();

    /**
     * LinearContainer accepts a null result here and leaves the layout unchanged.
     */
    Template getTemplateForContainer(String containerId);
}
