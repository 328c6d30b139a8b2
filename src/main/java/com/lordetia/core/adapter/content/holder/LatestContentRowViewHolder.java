/*
 * Binds a LatestContentRow. The title and body go into one view through
 * UiHelper.setSpanTitleSummary, and the date and epigraph are set. The picture and its
 * content-type indicator appear only when the row has a photo with a URL.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.LatestContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Theme;

public class LatestContentRowViewHolder extends ContentRowViewHolder<LatestContentRow> {

    private TextView mTitleBody;
    private TextView mDate;
    private TextView mEpigraph;
    private ImageView mIndicator;
    private ImageView mImage;

    public LatestContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
        mTitleBody = (TextView) layout.findViewById(R.id.tv_title_body);
        mDate = (TextView) layout.findViewById(R.id.tv_date);
        mEpigraph = (TextView) layout.findViewById(R.id.tv_epigraph);
        mImage = (ImageView) layout.findViewById(R.id.iv_latest);
        mIndicator = (ImageView) layout.findViewById(R.id.iv_content_type_indicator);
        // The image is sized against the layout once here, so decorate does not redo it on each
        // bind.
        UiHelper.setViewItemHeight43(layout, mImage);
    }

    @Override
    public void decorate(Context ctx, LatestContentRow row) {
        UiHelper.setSpanTitleSummary(ctx, mTitleBody, row.getTitle(), row.getBody());
        mDate.setText(row.getDate());
        UiHelper.setTextOrHideIfEmpty(mEpigraph, row.getEpigraph());

        // Both checks are needed, because a photo object without a URL counts as no photo. In that
        // case the image and indicator are both set GONE, so a reused holder stops showing the
        // previous row's picture.
        if (row.getPhoto() != null && row.getPhoto().hasUrl()) {
            mImage.setVisibility(View.VISIBLE);
            ImageHelper.loadImage(ctx, row.getPhoto(), mImage);
            UiHelper.setContentIndicator(mIndicator, row.getFirstElement().getContentType());
        } else {
            mIndicator.setVisibility(View.GONE);
            mImage.setVisibility(View.GONE);
        }

    }
}
