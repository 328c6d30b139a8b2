/*
 * Binds an advertising row by passing the row's advertising data, the shared ad cache and this
 * holder's theme to AdHelper, which places a banner inside the row's root view.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lordetia.core.adapter.content.AdvContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.AdCache;
import com.lordetia.core.helper.AdHelper;
import com.lordetia.core.model.Theme;

public class AdvContentRowViewHolder extends ContentRowViewHolder<AdvContentRow> {
    private FrameLayout mAdContainer;
    private AdCache mCache;

    public AdvContentRowViewHolder(View layout, Theme theme, AdCache cache) {
        super(layout, theme);
        // The root layout is the ad container itself, so the row's layout must have a FrameLayout
        // as its root or this cast throws.
        this.mAdContainer = (FrameLayout) layout;
        this.mCache = cache;
    }

    @Override
    public void decorate(Context ctx, AdvContentRow row) {
        AdHelper.addListViewBanner(ctx, mAdContainer, row.getAdvertising(), mCache, getTheme());
    }
}
