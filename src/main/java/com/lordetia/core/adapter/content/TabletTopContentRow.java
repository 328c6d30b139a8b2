/*
 * Holds one line of the tablet ranking grid. Each TopItemContentRow added is kept for display, and
 * its Element is also added to the base element list, so both lists stay in the same order.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;

import java.util.ArrayList;
import java.util.List;

/**
 * ------------------------------
 * |  item 1  |   item 2   |  item 3
 * ------------------------------
 * |  item 4  |   item 5   |  item 6
 * ------------------------------
 * |  ...
 */
public class TabletTopContentRow extends ContentRow {

    private static final int ITEM_NUM = 3;

    private List<TopItemContentRow> mItems = new ArrayList<>(ITEM_NUM);

    @Override
    public ContentRowType getType() {
        return ContentRowType.TABLET_TOP;
    }

    /**
     * Returns null for an index past the last item added, so a short final line yields null for
     * its missing positions.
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
