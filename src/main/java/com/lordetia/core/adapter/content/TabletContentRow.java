/*
 * A tablet list row that starts with an empty, growable element list and is filled through add
 * after creation; the row itself is not clickable.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ElementListContentRow;
import com.lordetia.core.model.Element;

import java.util.ArrayList;
import java.util.List;

public class TabletContentRow extends ElementListContentRow {

    private TabletContentRow() {
        super(new ArrayList<>());
    }

    public static TabletContentRow from() {
        return new TabletContentRow();
    }

    @Override
    public ContentRowType getType() {
        return ContentRowType.TABLET_CONTENT_ROW;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    /**
     * Detail is available once at least one element has been added; an empty or null element list
     * gives false.
     */
    @Override
    public boolean hasDetail() {
        boolean hasDetail = false;
        List<Element> elements = getElements();
        if (elements != null && elements.size() > 0) {
            hasDetail = true;
        }
        return hasDetail;
    }

}
