/*
 * Binds a multimedia breaking-news row from its first element. The epigraph and title are shown or
 * hidden depending on whether they have text, the content-type indicator is set, and the element's
 * small photo is loaded.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.BreakingNewsMultimediaContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

public class BreakingNewsMultimediaContentRowViewHolder extends ContentRowViewHolder<BreakingNewsMultimediaContentRow> {
    private TextView mEpigraph;
    private TextView mTitle;
    private ImageView mPhoto;
    private ImageView mIndicator;

    public BreakingNewsMultimediaContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
        mEpigraph = (TextView) layout.findViewById(R.id.tv_epigraph);
        mTitle = (TextView) layout.findViewById(R.id.tv_title);
        mPhoto = (ImageView) layout.findViewById(R.id.iv_photo);
        mIndicator = (ImageView) layout.findViewById(R.id.iv_content_type_indicator);
        // The sizing is based on the photo view and is done once in the constructor, not on each
        // bind.
        UiHelper.setViewItemHeight43(layout, mPhoto);
    }

    @Override
    public void decorate(Context ctx, BreakingNewsMultimediaContentRow row) {
        // There is no null check, so the row must hold at least one element.
        Element element = row.getFirstElement();
        UiHelper.setTextOrHideIfEmpty(mEpigraph, element.getEpigraph());
        UiHelper.setTextOrHideIfEmpty(mTitle, element.getTitle());
        UiHelper.setContentIndicator(mIndicator, element.getContentType());
        // This row loads the element's small photo directly, rather than going through
        // ContentHelper.getElementPhoto as the other breaking-news holders do.
        ImageHelper.loadImage(ctx, element.getPhotoSmall(), mPhoto);
    }
}
