/*
 * Describes one layout slot: its ids, type, sub-type, template name and the content it holds.
 * Jackson picks the content class from the sibling "type" property. createStoryView sets the
 * template id on the content, lets the content build a view for this template, and then applies
 * any configuration the content returns.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.lordetia.core.data.layout.TextStoryView;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryView;

import javax.annotation.Nullable;

import timber.log.Timber;

public class Template {

    private String id;
    private String type;
    private String subType;
    private String template;
    private String containerId;
    /**
     * Several type names share HeaderStory, and a type that is missing or not listed here is read
     * as Story.
     */
    @JsonProperty(required = false)
    @JsonSubTypes({
            @JsonSubTypes.Type(value = HtmlWidget.class, name = "html-box"),
            @JsonSubTypes.Type(value = Opinion.class, name = "opinion"),
            @JsonSubTypes.Type(value = LiveStory.class, name = "live"),
            @JsonSubTypes.Type(value = Lacontra.class, name = "la-contra"),
            @JsonSubTypes.Type(value = HeaderStory.class, name = "section-module"),
            @JsonSubTypes.Type(value = HeaderStory.class, name = "section-page"),
            @JsonSubTypes.Type(value = HeaderStory.class, name = "header"),
            @JsonSubTypes.Type(value = Advertisement.class, name = "adv")
    })
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
            defaultImpl = Story.class, property = "type")
    private Content content;

    public Template() {
    }

    public void setContainerId(String containerIdC) {
        this.containerId = containerIdC;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content contentC) {
        this.content = contentC;
    }

    public String getId() {
        return id;
    }

    public String getSubType() {
        return subType;
    }

    public String getContainerId() {
        return containerId;
    }

    /**
     * Story treats a null name as "no-name".
     */
    @Nullable
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String templateC) {
        this.template = templateC;
    }

    public String getType() {
        return type;
    }

    public final StoryView createStoryView(Resources resources, Configurator configurator) {
        final Content content = getContent();
        // A slot without content is logged and rendered as an empty text view instead of failing.
        if (content == null) {
            Timber.tag("MDApi").e("Null content received for containerId: %s", containerId);
            return new TextStoryView("");
        }

        // The id is set on the content before createStoryView is called on it.
        content.setTemplateId(id);

        final StoryView storyView = content.createStoryView(resources, this, configurator);
        // The configuration is computed from the built view and is applied only when it is
        // non-null.
        TemplateConfiguration configuration = content.getConfiguration(resources, storyView, configurator);
        if (configuration != null) {
            storyView.applyConfiguration(resources, configuration);
        }
        return storyView;
    }
}
