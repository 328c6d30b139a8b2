/*
 * Base for row holders: it keeps the theme passed at construction for subclasses and leaves
 * binding to decorate, which each subclass implements for its row type.
 */
package com.lordetia.core.adapter.content.holder.base;

import android.content.Context;
import android.view.View;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

import java.util.List;

public abstract class ContentRowViewHolder<T extends ContentRow> {
    private Theme mTheme;

    public ContentRowViewHolder(View layout, Theme theme) {
        mTheme = theme;
    }

    public abstract void decorate(Context ctx, T row);

    protected Theme getTheme() {
        return mTheme;
    }

    /**
     * Returns null instead of throwing when the list is null or too short; for example, with three
     * elements, position 2 gives the last one and position 3 gives null.
     */
    protected Element getElement(List<Element> elements, int position){
        Element element = null;
        if(elements != null && elements.size() >= (position + 1)){
            element = elements.get(position);
        }
        return element;
    }
}
