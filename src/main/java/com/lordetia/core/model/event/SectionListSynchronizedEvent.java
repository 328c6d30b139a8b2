/*
 * Carries a synchronized section list and, unlike the other list events here, treats an empty list
 * as an error as well as null.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.base.BaseSectionListEvent;

import java.util.List;

public class SectionListSynchronizedEvent extends BaseSectionListEvent {

    public SectionListSynchronizedEvent(List<Section> sections) {
        super(sections);
    }

    @Override
    public boolean isErrorEvent() {
        List<Section> sections = getSections();
        // For example, SectionListParser.from returns an empty list when no entry has a URL, and
        // that gives an error event.
        return sections == null || sections.size() == 0;
    }
}
