/*
 * Carries a clicked StoryView, the ownerId from OwnerEvent, and a flag telling whether the click
 * came from comments.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.viewmodel.story.StoryView;

public class StoryClickedEvent extends OwnerEvent {

    public final StoryView story;
    public final boolean fromComments;

    public StoryClickedEvent(StoryView story, int ownerId, boolean fromComments) {
        super(ownerId);
        this.story = story;
        this.fromComments = fromComments;
    }

}
