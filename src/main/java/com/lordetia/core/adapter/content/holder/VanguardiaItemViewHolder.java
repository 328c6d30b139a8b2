/*
 * Binds one content element into a tile: the constructor looks up the title, section and photo
 * views and sizes the photo from the parent's width, and decorate fills the texts, loads the
 * element's photo and makes the whole tile open the element's detail screen. The parent must
 * already have a measured width when the constructor runs, since the photo height is derived from
 * it.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Settings;

public class VanguardiaItemViewHolder {
    private View mContainer;

    private TextView mTitle;

    private TextView mSection;

    private ImageView mPhoto;

    public VanguardiaItemViewHolder(View layout, View parent){
        mContainer = layout;
        mTitle = (TextView) layout.findViewById(R.id.tv_content_title);
        mSection = (TextView) layout.findViewById(R.id.tv_section);
        mPhoto = (ImageView)layout.findViewById(R.id.iv_content_picture);

        Settings settings = Settings.getInstance();
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)mPhoto.getLayoutParams();

        int height;
        // The height is a quarter of the parent width on tablets and half on phones; for example,
        // a 1080 px phone parent gives 540 px before the margin.
        if(settings.isTabletEnabled()){
            height = parent.getWidth() / 4;
        } else {
            height = parent.getWidth() / 2;
        }

        // 20 dp is converted to pixels for the photo's context and subtracted, and the photo's
        // existing layout params object is changed in place.
        rlp.height = height - UiHelper.dpToPixel(mPhoto.getContext(),20);
    }

    public void decorate(final Context ctx, final Element element) {
        UiHelper.setTextOrHideIfEmpty(mTitle, element.getTitle());
        UiHelper.setTextOrHideIfEmpty(mSection, element.getSection());

        ImageHelper.loadImage(ctx, ContentHelper.getElementPhoto(element), mPhoto);

        // The listener captures this ctx and element, so binding again replaces which element a
        // click opens.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentHelper.startDetailActivity(ctx, element);
            }
        });
    }
}
