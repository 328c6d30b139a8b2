/*
 * Hands the section list to BaseSectionListEvent and adds no fields or override of isErrorEvent.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.base.BaseSectionListEvent;

import java.util.List;

/**
 * Event sent after user sections loaded
 */
public class LoadUserSectionsEvent extends BaseSectionListEvent {
    public LoadUserSectionsEvent(List<Section> sections) {
        super(sections);
    }
}
