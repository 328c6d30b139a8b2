/*
 * One line of the two-column ranking grid. Each item added is kept for display, and its Element is
 * added to the base element list in the same order.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;

import java.util.ArrayList;
import java.util.List;

/**
 * ----------------------
 * |  item 1  |  item 2
 * ----------------------
 * |  item 3  |  item 4
 * ----------------------
 * |  ...
 */
public class TopContentRow extends ContentRow {

    private static final int ITEM_NUM = 2;

    private List<TopItemContentRow> mItems = new ArrayList<>(ITEM_NUM);

    @Override
    public ContentRowType getType() {
        return ContentRowType.TOP;
    }

    /**
     * An index beyond the items added yields null, as for the second cell of an odd final line.
     */
    public TopItemContentRow getItem(int i) {
        TopItemContentRow item = null;
        if (mItems != null && i < mItems.size()) {
            item = mItems.get(i);
        }
        return item;
    }

    public void add(TopItemContentRow item) {
        mItems.add(item);
        add(item.getElement());
    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
