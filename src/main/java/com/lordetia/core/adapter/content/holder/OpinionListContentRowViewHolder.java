/*
 * Horizontally scrolling holder for an OpinionListContentRow. It only binds that row type to
 * HorizontalScrollViewContentRowHolder and forwards the layout and theme to it.
 */
package com.lordetia.core.adapter.content.holder;

import android.view.View;

import com.lordetia.core.adapter.content.OpinionListContentRow;
import com.lordetia.core.adapter.content.holder.base.HorizontalScrollViewContentRowHolder;
import com.lordetia.core.model.Theme;

public class OpinionListContentRowViewHolder extends HorizontalScrollViewContentRowHolder<OpinionListContentRow> {

    public OpinionListContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
    }
}
