/*
 * Pairs a chosen Section with an int category; both are public final fields fixed at construction.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.data.Section;

public class SectionChoosenEvent {

    public final Section section;
    public final int category;

    public SectionChoosenEvent(Section section, int category) {
        this.section = section;
        this.category = category;
    }
}
