/*
 * Wraps a given element list as one row that is not clickable and reports no detail.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ElementListContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class VanguardiaContentRow extends ElementListContentRow {

    /**
     * The row holds the caller's list object itself, so later changes to that list show up in the
     * row.
     */
    private VanguardiaContentRow(List<Element> elements) {
        super(elements);
    }

    public static VanguardiaContentRow from(List<Element> elements) {
        return new VanguardiaContentRow(elements);
    }

    @Override
    public ContentRowType getType() {
        return ContentRowType.VANGUARDIA;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean hasDetail() {
        return false;
    }

}
