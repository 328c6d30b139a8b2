package com.lordetia.core.data.layout;

/**
 * Lets a layout pull its StoryViews from a {@link StoryProvider}.
 */
public interface Attachable {
    /**
     * A Placeholder throws if this is called again before cleanStories.
     */
    void attachStories(StoryProvider storyProvider);
}
