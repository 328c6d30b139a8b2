/*
 * Reports one fetched page of a section along with the URL and page number it came from. A null
 * section marks the event as an error.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.base.BaseEvent;

public class SectionSynchronizedEvent extends BaseEvent {

    private Section mSection;
    private String mUrl;
    private int mPage;

    public SectionSynchronizedEvent(String url, Section section, int page) {
        this.mUrl = url;
        this.mSection = section;
        this.mPage = page;
    }

    public Section getSection() {
        return mSection;
    }

    @Override
    public boolean isErrorEvent() {
        return mSection == null;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getPage() {
        return mPage;
    }

    public boolean isFirstPage() {
        // Page numbers count from 1 here; 0 or any other value is not treated as the first page.
        return mPage == 1;
    }
}
