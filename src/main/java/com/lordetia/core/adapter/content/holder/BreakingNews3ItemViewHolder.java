/*
 * Holds one tile of the three-story row. The constructor finds the tile's views inside the
 * container with the given id. It then sizes the tile and its gradient overlay and picks large or
 * small text sizes, depending on whether this is the first tile. decorate either fills the tile
 * from an element and makes it open the detail screen, or resets it to a placeholder state when
 * the element is null, so a recycled tile never shows stale content.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Settings;

public class BreakingNews3ItemViewHolder {
    private View mContainer;
    private TextView mTitle;
    private TextView mEpigraph;
    private ImageView mPhoto;
    private ImageView mIndicator;
    private View mGradient;

    public BreakingNews3ItemViewHolder(View layout, int itemId, int parentWidth) {
        Context ctx = layout.getContext();
        Resources res = ctx.getResources();

        mContainer = layout.findViewById(itemId);
        mTitle = (TextView) mContainer.findViewById(R.id.tv_title);
        mEpigraph = (TextView) mContainer.findViewById(R.id.tv_epigraph);
        mPhoto = (ImageView) mContainer.findViewById(R.id.iv_photo);
        mIndicator = (ImageView) mContainer.findViewById(R.id.iv_content_type_indicator);
        mGradient = mContainer.findViewById(R.id.rl_gradient);

        // The gradient's parent must be a FrameLayout for this cast to hold.
        FrameLayout.LayoutParams gradientParams = (FrameLayout.LayoutParams) mGradient.getLayoutParams();
        // The gradient covers four fifths of its reference height in portrait and three fifths in
        // landscape.
        int factor = Settings.getInstance().isLandscape() ? 3 : 4;
        int height;
        if (itemId == R.id.item_1) {
            // The first tile is two thirds of the parent width tall, and its gradient is measured
            // from half that height. For example, a 900 px parent gives 600 px before fixHeight;
            // if fixHeight kept that value, the portrait gradient would be 300*4/5 = 240 px.
            height = UiHelper.fixHeight((int) (parentWidth * 2 / 3.0f));
            gradientParams.height = (height / 2) * factor / 5;
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimension(R.dimen.breaking_news_3_title_text_size_large));
            mEpigraph.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimension(R.dimen.breaking_news_3_epigraph_text_size_large));
        }
        else {
            // Small tiles use one third of the parent width, and the gradient is taken from the
            // full height. For example, a 900 px parent gives 300 px before fixHeight, which would
            // yield a 240 px gradient in portrait or 180 px in landscape if kept.
            height = UiHelper.fixHeight(parentWidth / 3);
            gradientParams.height = (height) * factor / 5;
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimension(R.dimen.breaking_news_3_title_text_size_small));
            mEpigraph.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimension(R.dimen.breaking_news_3_epigraph_text_size_small));
        }
        // The tile container's parent must be a LinearLayout for this cast; the new height is
        // written into the container's existing params object.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        params.height = height;
    }

    public void decorate(final Context ctx, final Element element, int index) {
        if (element != null) {
            UiHelper.setTextOnBreaking3(mTitle, mEpigraph, element.getTitle(), element.getEpigraph(), index);
            ImageHelper.loadImage(ctx, ContentHelper.getElementPhoto(element), mPhoto);
            // A fresh listener is attached on every bind, so a click always opens the element
            // currently shown rather than one captured in an earlier bind.
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContentHelper.startDetailActivity(ctx, element);
                }
            });
            UiHelper.setContentIndicator(mIndicator, element.getContentType());
        }
        else {
            // In the null case every field and the click listener are cleared, so a reused tile
            // does not keep showing or opening the previous story.
            ImageHelper.setPlaceHolderPhoto(mPhoto);
            mTitle.setText("");
            mEpigraph.setText("");
            mContainer.setOnClickListener(null);
            UiHelper.setContentIndicator(mIndicator, null);
        }
    }
}
