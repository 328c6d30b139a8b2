package com.lordetia.core.data.contents;

/**
 * The section a story belongs to
 */
public class StorySection {
    private String name;

    public String getName() {
        return name;
    }
}
