/*
 * Carries one Section for a section the user added; a null section is the only case treated as an
 * error.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.base.BaseEvent;

public class AddUserSectionEvent extends BaseEvent {

    private Section mSection;

    public AddUserSectionEvent(Section section) {
        this.mSection = section;
    }

    public Section getSection() {
        return mSection;
    }

    @Override
    public boolean isErrorEvent() {
        return mSection == null;
    }
}
