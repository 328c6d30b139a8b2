/*
 * Carries one StoryView in a public field that the constructor sets and receivers may reassign.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.viewmodel.story.StoryView;

public class HeaderClickEvent {

    public StoryView storyView;

    public HeaderClickEvent(StoryView storyView) {
        this.storyView = storyView;
    }
}
