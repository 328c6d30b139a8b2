/*
 * Gives a section list its own event type; everything else is inherited from BaseSectionListEvent.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.base.BaseSectionListEvent;

import java.util.List;

public class LoadVariableSectionsEvent extends BaseSectionListEvent {

    public LoadVariableSectionsEvent(List<Section> sections) {
        super(sections);
    }

}
