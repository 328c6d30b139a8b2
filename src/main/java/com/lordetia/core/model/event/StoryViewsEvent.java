/*
 * Carries a list of StoryView objects in a public field that receivers can read or replace.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.viewmodel.story.StoryView;

import java.util.List;

public class StoryViewsEvent {

    public List<StoryView> stories;

    public StoryViewsEvent(List<StoryView> storyViews) {
        stories = storyViews;
    }
}
