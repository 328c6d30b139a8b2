/*
 * Binds an ImageGalleryContentRow into a row layout. The constructor looks up the title, epigraph,
 * date, picture and type-indicator views once, and decorate fills them from the row on each bind.
 * Whether a date may appear is fixed per holder when it is constructed.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.ImageGalleryContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Theme;

public class ImageGalleryContentRowViewHolder extends ContentRowViewHolder<ImageGalleryContentRow> {

    private TextView mTitle;
    private TextView mEpigraph;
    private TextView mDate;
    private ImageView mPicture;
    private ImageView mIndicator;
    /**
     * Set once in the constructor; when false, the date view stays hidden for every row, whatever
     * its data.
     */
    private boolean mDisplayDate;
    
	public ImageGalleryContentRowViewHolder(View layout, Theme theme, boolean displayDate) {
		super(layout, theme);
        mTitle = (TextView) layout.findViewById(R.id.tv_content_title);
        mEpigraph = (TextView) layout.findViewById(R.id.tv_content_epigraph);
        mDate = (TextView) layout.findViewById(R.id.tv_content_date);
        mPicture = (ImageView) layout.findViewById(R.id.iv_content_picture);
        mIndicator = (ImageView) layout.findViewById(R.id.iv_content_type_indicator);
        mDisplayDate = displayDate;
	}

    @Override
    public void decorate(Context ctx, ImageGalleryContentRow row) {

        UiHelper.setTextOrHideIfEmpty(mTitle, row.getTitle());
        UiHelper.setTextOrHideIfEmpty(mEpigraph, row.getEpigraph());
        // The date shows only when this holder allows dates and the row's date is non-empty.
        // Otherwise it is set GONE, so a reused holder never keeps the previous row's date.
        if(mDisplayDate && !TextUtils.isEmpty(row.getDate())){
            mDate.setText(row.getDate());
            mDate.setVisibility(View.VISIBLE);
        }else{
            mDate.setVisibility(View.GONE);
        }
        ImageHelper.loadImage(ctx, row.getPhoto(), mPicture);
        // The indicator comes from the content type of the row's first element.
        UiHelper.setContentIndicator(mIndicator, row.getFirstElement().getContentType());
    }
	
}
