/*
 * Shows three top items side by side. The constructor wraps the cells item_1, item_2 and item_3 in
 * TopItemContentRowViewHolder instances, and decorate passes row.getItem(0), getItem(1) and
 * getItem(2) to them in that order.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.TabletTopContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.model.Theme;

public class TabletTopContentRowViewHolder extends ContentRowViewHolder<TabletTopContentRow> {

    private TopItemContentRowViewHolder mItemHolder1;
    private TopItemContentRowViewHolder mItemHolder2;
    private TopItemContentRowViewHolder mItemHolder3;

    public TabletTopContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
        mItemHolder1 = new TopItemContentRowViewHolder(layout.findViewById(R.id.item_1));
        mItemHolder2 = new TopItemContentRowViewHolder(layout.findViewById(R.id.item_2));
        mItemHolder3 = new TopItemContentRowViewHolder(layout.findViewById(R.id.item_3));
    }

    @Override
    public void decorate(Context ctx, TabletTopContentRow row) {
        // A null item makes its cell INVISIBLE, so a row with fewer than three items keeps the
        // empty slots' space.
        mItemHolder1.decorate(ctx, row.getItem(0));
        mItemHolder2.decorate(ctx, row.getItem(1));
        mItemHolder3.decorate(ctx, row.getItem(2));
    }
}
