/*
 * Binds an opinion row with a title, an author and a square picture. The picture's size cannot be
 * known until the row has been measured, so the constructor registers a one-shot global layout
 * listener. That listener sets each side of the picture to one third of the row's width. decorate
 * then fills the text, hiding empty fields, and loads the row's photo.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.BreakingNewsOpinionContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Theme;

public class BreakingNewsOpinionContentRowViewHolder extends ContentRowViewHolder<BreakingNewsOpinionContentRow> {
    private static final String TAG = "BreakingNewsOpinionContentRowViewHolder";

    private TextView mTitle;
    private TextView mAuthor;
    private ImageView ivPicture;

    public BreakingNewsOpinionContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
        mTitle = (TextView) layout.findViewById(R.id.tv_content_title);
        mAuthor = (TextView) layout.findViewById(R.id.tv_content_author);
        ivPicture = (ImageView) layout.findViewById(R.id.iv_content_picture);
        fixImageSize(layout);
    }

    private void fixImageSize(final View layout) {
        // The listener runs after layout, when getWidth returns the measured width; read directly
        // in the constructor, the width would not yet be measured.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a 720 px wide row gives a 240 by 240 px picture.
                int side = layout.getWidth() / 3;
                LogHelper.v(TAG, "side: " + side);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPicture.getLayoutParams();
                params.width = side;
                params.height = side;
                ivPicture.invalidate();
                // The listener is removed after its first call, so later layout passes, including
                // those after this recycled row is rebound, do not resize the picture again.
                UiHelper.removeGlobalLayoutListener(layout, this);
            }
        });
    }

    @Override
    public void decorate(Context ctx, BreakingNewsOpinionContentRow row) {
        UiHelper.setTextOrHideIfEmpty(mTitle, row.getTitle());
        UiHelper.setTextOrHideIfEmpty(mAuthor, row.getAuthor());
        ImageHelper.loadImage(ctx, row.getPhoto(), ivPicture);
    }
}
