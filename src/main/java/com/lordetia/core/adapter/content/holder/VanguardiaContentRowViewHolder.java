/*
 * Binds up to two Elements of a VanguardiaContentRow into the cells item_1 and item_2. Each cell
 * is driven by a VanguardiaItemViewHolder built with the parent view. The item_2 view is kept so
 * it can be hidden when the row has only one element.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.VanguardiaContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

import java.util.List;

public class VanguardiaContentRowViewHolder extends ContentRowViewHolder<VanguardiaContentRow> {

    private VanguardiaItemViewHolder item1;
    private VanguardiaItemViewHolder item2;
    private View item2View;

    public VanguardiaContentRowViewHolder(View layout, ViewGroup parentView, Theme theme) {
        super(layout, theme);
        item1 = new VanguardiaItemViewHolder(layout.findViewById(R.id.item_1), parentView);
        item2View = layout.findViewById(R.id.item_2);
        item2 = new VanguardiaItemViewHolder(item2View, parentView);
    }

    @Override
    public void decorate(Context ctx, VanguardiaContentRow row) {
        List<Element> elements = row.getElements();
        int size = elements.size();
        if(size >= 1){
            item1.decorate(ctx, elements.get(0));
            // With exactly one element, the second cell becomes INVISIBLE and keeps its space, so
            // the first cell does not shift. With two or more elements, only the first two are
            // shown.
            if(size >= 2){
                item2View.setVisibility(View.VISIBLE);
                item2.decorate(ctx, elements.get(1));
            } else {
                item2View.setVisibility(View.INVISIBLE);
            }
        }
    }
}
