/*
 * Binds a single-story breaking-news row. The constructor looks up the epigraph, title, photo and
 * content-type indicator views once, adds the theme's selector as a foreground and sizes the row
 * from the parent's width. decorate then fills those views from the row's first element on each
 * bind.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.BreakingNews1ContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

public class BreakingNews1ContentRowViewHolder extends ContentRowViewHolder<BreakingNews1ContentRow> {
    private static final String TAG = "BreakingNews1ContentRowViewHolder";

    private TextView mEpigraph;
    private TextView mTitle;
    private ImageView mPhoto;
    private ImageView mIndicator;

    public BreakingNews1ContentRowViewHolder(Context ctx, View layout, ViewGroup parentView, Theme theme) {
        super(layout, theme);
        mEpigraph = (TextView) layout.findViewById(R.id.tv_epigraph);
        mTitle = (TextView) layout.findViewById(R.id.tv_title);
        mPhoto = (ImageView) layout.findViewById(R.id.iv_photo);
        mIndicator = (ImageView) layout.findViewById(R.id.iv_content_type_indicator);
        ((FrameLayout)layout).setForeground(ctx.getResources().getDrawable(theme.getSelectorResId()));
        // The parent's width is read once here, so the parent must already be laid out, and later
        // width changes are not reflected until a new holder is built.
        UiHelper.setListViewItemHeight43(layout, parentView.getWidth());
    }

    @Override
    public void decorate(Context ctx, BreakingNews1ContentRow row) {
        // The element is not null-checked, so the row must carry at least one element.
        Element element = row.getFirstElement();
        UiHelper.titularize(ctx, mTitle, element.getTitle(), android.R.color.white, android.R.color.black);
        UiHelper.titularize(ctx, mEpigraph, element.getEpigraph(), R.color.base_yellow, android.R.color.black);
        ImageHelper.loadImage(ctx, ContentHelper.getElementPhoto(element), mPhoto);
        UiHelper.setContentIndicator(mIndicator, element.getContentType());
    }
}
