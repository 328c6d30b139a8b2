/*
 * Wraps the navigation menu's section list. List storage and isErrorEvent are inherited unchanged
 * from BaseSectionListEvent.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.base.BaseSectionListEvent;

import java.util.List;

public class LoadNavigationMenuSectionListEvent extends BaseSectionListEvent {

    public LoadNavigationMenuSectionListEvent(List<Section> sections) {
        super(sections);
    }
}
