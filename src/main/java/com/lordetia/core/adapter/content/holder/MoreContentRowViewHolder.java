/*
 * Horizontally scrolling holder for a MoreContentRow. It fixes the row type for
 * HorizontalScrollViewContentRowHolder and forwards the layout and theme to it.
 */
package com.lordetia.core.adapter.content.holder;

import android.view.View;

import com.lordetia.core.adapter.content.MoreContentRow;
import com.lordetia.core.adapter.content.holder.base.HorizontalScrollViewContentRowHolder;
import com.lordetia.core.model.Theme;

public class MoreContentRowViewHolder extends HorizontalScrollViewContentRowHolder<MoreContentRow> {

    public MoreContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
    }
}
