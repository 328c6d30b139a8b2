/*
 * Holder for a BolaRosa row that adds nothing of its own; layout handling and binding come
 * entirely from HorizontalScrollViewContentRowHolder.
 */
package com.lordetia.core.adapter.content.holder;

import android.view.View;

import com.lordetia.core.adapter.content.BolaRosaContentRow;
import com.lordetia.core.adapter.content.holder.base.HorizontalScrollViewContentRowHolder;
import com.lordetia.core.model.Theme;

public class BolaRosaContentRowViewHolder extends HorizontalScrollViewContentRowHolder<BolaRosaContentRow> {

    public BolaRosaContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
    }
}
