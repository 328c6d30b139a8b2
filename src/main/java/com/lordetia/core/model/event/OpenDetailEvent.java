/*
 * Asks for the detail of an Element to be opened. It also carries a boolean that receivers read
 * through isFromCover, and both values are stored as given.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Element;
import com.lordetia.core.model.event.base.BaseEvent;

public class OpenDetailEvent extends BaseEvent {

    private Element mElement;
    private boolean mFromCover;

    public OpenDetailEvent(Element element, boolean isFromCover) {
        this.mElement = element;
        this.mFromCover = isFromCover;
    }

    public Element getElement() {
        return mElement;
    }

    public boolean isFromCover() {
        return mFromCover;
    }
}
