/*
 * Binds a four-story breaking-news row by giving four BreakingNews4ItemViewHolder instances their
 * own child view ids. Each item is then passed the element at its position in the row, together
 * with that position.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.BreakingNews4ContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

import java.util.List;

public class BreakingNews4ContentRowViewHolder extends ContentRowViewHolder<BreakingNews4ContentRow> {
    private BreakingNews4ItemViewHolder item1;
    private BreakingNews4ItemViewHolder item2;
    private BreakingNews4ItemViewHolder item3;
    private BreakingNews4ItemViewHolder item4;

    public BreakingNews4ContentRowViewHolder(View layout, ViewGroup parentView, Theme theme) {
        super(layout, theme);

        // The parent's width is what each item receives as its desiredHeight argument, so tile
        // heights are derived from width, not from the parent's height.
        int parentWidth = parentView.getWidth();
        item1 = new BreakingNews4ItemViewHolder(layout, R.id.item_1, parentWidth);
        item2 = new BreakingNews4ItemViewHolder(layout, R.id.item_2, parentWidth);
        item3 = new BreakingNews4ItemViewHolder(layout, R.id.item_3, parentWidth);
        item4 = new BreakingNews4ItemViewHolder(layout, R.id.item_4, parentWidth);
    }

    @Override
    public void decorate(Context ctx, BreakingNews4ContentRow row) {
        List<Element> elements = row.getElements();
        // Positions 0 to 3 map to items 1 to 4 in order; reordering these calls would change which
        // story lands in which tile.
        item1.decorate(ctx, getElement(elements, 0), 0);
        item2.decorate(ctx, getElement(elements, 1), 1);
        item3.decorate(ctx, getElement(elements, 2), 2);
        item4.decorate(ctx, getElement(elements, 3), 3);
    }
}
