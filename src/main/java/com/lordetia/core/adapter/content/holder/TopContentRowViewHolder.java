/*
 * Shows two top items side by side. The constructor wraps the cells item_1 and item_2 in
 * TopItemContentRowViewHolder instances, and decorate passes row.getItem(0) and row.getItem(1) to
 * them.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.TopContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.model.Theme;

public class TopContentRowViewHolder extends ContentRowViewHolder<TopContentRow> {

    private TopItemContentRowViewHolder mItemHolder1;
    private TopItemContentRowViewHolder mItemHolder2;

    public TopContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
        mItemHolder1 = new TopItemContentRowViewHolder(layout.findViewById(R.id.item_1));
        mItemHolder2 = new TopItemContentRowViewHolder(layout.findViewById(R.id.item_2));
    }

    @Override
    public void decorate(Context ctx, TopContentRow row) {
        // When getItem returns null, that cell turns INVISIBLE and keeps its space in the row.
        mItemHolder1.decorate(ctx, row.getItem(0));
        mItemHolder2.decorate(ctx, row.getItem(1));
    }
}
