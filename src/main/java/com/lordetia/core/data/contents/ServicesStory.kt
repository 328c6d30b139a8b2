/*
 * A Content subtype whose story view is a new ServicesView on each call, built without using the
 * resources, template or configuration passed in.
 */
package com.lordetia.core.data.contents

import android.content.res.Resources

import com.lordetia.core.factory.Configurator
import com.lordetia.core.viewmodel.story.StoryView

class ServicesStory : Content () {
    override fun createStoryViewSpecific(resources: Resources, template: Template, configuration: Configurator): StoryView =
            ServicesView()

    /**
     * Content filling does nothing.
     */
    override fun fillStoryContent(
            resources: Resources,
            storyView: StoryView,
            serviceConfiguration: Configurator
    ) { }
}
