/*
 * Row holder that shows a row's elements in the horizontal scroll view found under
 * gg_horizontal_sv in the layout. decorate passes the whole element list to that view on each
 * bind, so subclasses such as the video list holder need only a constructor.
 */
package com.lordetia.core.adapter.content.holder.base;

import android.content.Context;
import android.view.View;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Theme;
import com.lordetia.core.ui.view.GGHorizontalScrollView;

public abstract class HorizontalScrollViewContentRowHolder<T extends ContentRow> extends ContentRowViewHolder<T> {
    private GGHorizontalScrollView mGGHorizontalSv;

    public HorizontalScrollViewContentRowHolder(View layout, Theme theme) {
        super(layout, theme);
        mGGHorizontalSv = (GGHorizontalScrollView) layout.findViewById(R.id.gg_horizontal_sv);
    }

    @Override
    public void decorate(Context ctx, T row) {
        mGGHorizontalSv.setElements(row.getElements());
    }
}
