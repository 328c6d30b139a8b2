/*
 * Event carrying a list of sections. A null list marks it as an error event; an empty list does
 * not.
 */
package com.lordetia.core.model.event.base;

import com.lordetia.core.model.Section;

import java.util.List;

public abstract class BaseSectionListEvent extends BaseEvent{

    private List<Section> mSections;

    public BaseSectionListEvent(List<Section> sections) {
        mSections = sections;
    }

    public List<Section> getSections()
    {
        return mSections;
    }

    @Override
    public boolean isErrorEvent() {
        return (mSections == null);
    }
}
