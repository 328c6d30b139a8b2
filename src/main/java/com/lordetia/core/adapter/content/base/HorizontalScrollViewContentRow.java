/*
 * Base for horizontally scrolling rows built from an element list; the row as a whole is not
 * clickable.
 */
package com.lordetia.core.adapter.content.base;

import com.lordetia.core.model.Element;

import java.util.List;

public abstract class HorizontalScrollViewContentRow extends ElementListContentRow {

    protected HorizontalScrollViewContentRow(List<Element> elements) {
        super(elements);
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
