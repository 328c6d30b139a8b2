/*
 * Shows up to three Elements side by side. The constructor creates one
 * TabletContentRowItemViewHolder per cell, item_1 to item_3, each given the parent's width and the
 * date setting. Decorate then hands element 0, 1 and 2 to those cells in order.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.TabletContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

import java.util.List;

public class TabletContentRowViewHolder extends ContentRowViewHolder<TabletContentRow> {

    private TabletContentRowItemViewHolder item1;
    private TabletContentRowItemViewHolder item2;
    private TabletContentRowItemViewHolder item3;

    public TabletContentRowViewHolder(View layout, ViewGroup parentView, Theme theme, boolean displayDate) {
        super(layout, theme);
        // The width is read once here, so the cells keep the size computed now. View.getWidth
        // returns 0 if the parent has not been laid out yet.
        int parentWidth = parentView.getWidth();
        item1 = new TabletContentRowItemViewHolder(layout, R.id.item_1, parentWidth, displayDate);
        item2 = new TabletContentRowItemViewHolder(layout, R.id.item_2, parentWidth, displayDate);
        item3 = new TabletContentRowItemViewHolder(layout, R.id.item_3, parentWidth, displayDate);

    }

    @Override
    public void decorate(Context ctx, TabletContentRow row) {
        List<Element> elements = row.getElements();
        // Elements are fetched through the base class's getElement. A null result makes that cell
        // take its blank branch.
        item1.decorate(ctx, getElement(elements, 0));
        item2.decorate(ctx, getElement(elements, 1));
        item3.decorate(ctx, getElement(elements, 2));
    }
}
