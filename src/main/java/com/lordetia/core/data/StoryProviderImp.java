/*
 * Gives story views access to the templates of one page, keyed by container id, along with
 * resources and the service configurator from the application globals. Callers add templates and
 * set resources before asking for stories. getStoryForContainer builds a view from the matching
 * template and, for attachable views, passes this provider on so that nested containers can be
 * resolved the same way.
 */
package com.lordetia.core.data;

import android.content.res.Resources;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.data.contents.Template;
import com.lordetia.core.data.layout.Attachable;
import com.lordetia.core.data.layout.StoryProvider;
import com.lordetia.core.data.layout.TextStoryView;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class StoryProviderImp implements StoryProvider {

    private final ActivityComponent mActivityComponent;
    private final Configurator mConfiguration;
    private Resources resources;
    /**
     * Created lazily by the first addTemplates call. Until then, story lookups fall back to empty
     * text views.
     */
    private Map<String, Template> mTemplateMap;

    public StoryProviderImp(ActivityComponent activityComponent) {
        mActivityComponent = activityComponent;
        mConfiguration = BaseApplication.globals(activityComponent.getContext()).serviceConfigurator();
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    /**
     * Merges into the existing map across calls. A later template with the same container id
     * replaces the earlier one.
     */
    public void addTemplates(List<Template> contents) {
        if (mTemplateMap == null) {
            mTemplateMap = new HashMap<>();
        }
        for (Template container : contents) {
            mTemplateMap.put(container.getContainerId(), container);
        }
    }

    @Override
    public Configurator getServiceConfiguration() {
        return mConfiguration;
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    /**
     * Returns an empty TextStoryView in three cases: no templates added, the "gap-placeholder" id,
     * or an unknown id. Only the first and last cases log an error.
     */
    @Override
    public StoryView getStoryForContainer(String containerId) {
        if (mTemplateMap == null) {
            Timber.tag("MDApi").e("There is no TemplateMap. Searched container Id: %s", containerId);
            return new TextStoryView("");
        }
        Template templateForContainer = getTemplateForContainer(containerId);
        if (templateForContainer != null) {
            // Uses the current resources field, so setResources should be called before this,
            // otherwise null is passed.
            StoryView storyFromTemplate = templateForContainer.createStoryView(resources, mConfiguration);
            if (storyFromTemplate instanceof Attachable) {
                ((Attachable) storyFromTemplate).attachStories(this);
            }
            return storyFromTemplate;
        } else if ("gap-placeholder".equals(containerId)) {
            return new TextStoryView("");
        }
        Timber.tag("MDApi").e("There's no template found for container with id: %s", containerId);
        return new TextStoryView("");
    }

    /**
     * Needs addTemplates to have run. Otherwise the map is null and the lookup throws a
     * NullPointerException.
     */
    @Override
    public Template getTemplateForContainer(String container) {
        return mTemplateMap.get(container);
    }
}
