/*
 * Base for story views laid out in a PercentRelativeLayout. After the parent's configuration step,
 * it copies the content and image width fractions from the configuration. It also offers a static
 * helper that writes aspect ratio and width percent into a child view's percent layout info.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lordetia.core.data.contents.TemplateConfiguration;

import timber.log.Timber;

public abstract class StoryPercentView extends StoryViewBaseMD {

    protected float contentWidthPercent;
    protected float imageWidthPercent;

    public float getContentWidthPercent() {
        return contentWidthPercent;
    }

    public float getImageWidthPercent() {
        return imageWidthPercent;
    }


    @Override
    protected void specificConfigurationApply(Resources res, TemplateConfiguration tc) {
        super.specificConfigurationApply(res, tc);
        contentWidthPercent = tc.getContentWidthPercent();
        imageWidthPercent = tc.getImageWidthPercent();
    }

    /**
     * A zero aspectRatio or widthPercent keeps the current value. When ignoreRezise is set or
     * imgUrl is non-null, the given width is applied. Otherwise an image container collapses to
     * width 0 and any other view takes the full width; for example, a content view with no image
     * URL gets 1f.
     */
    public static void setPercentLayoutAspectRatio(View v, float aspectRatio, float widthPercent,
                                                   boolean clearDimensions, boolean ignoreRezise,
                                                   boolean imgContainer, String imgUrl) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (clearDimensions) {
            lp.width = 0;
            lp.height = 0;
        }
        if (lp instanceof PercentLayoutHelper.PercentLayoutParams) {
            // Casts to the RelativeLayout variant, so any other PercentLayoutParams implementation
            // would fail here.
            PercentLayoutHelper.PercentLayoutInfo info = ((PercentRelativeLayout.LayoutParams) lp).getPercentLayoutInfo();
            if (0f != aspectRatio) info.aspectRatio = aspectRatio;
            if (ignoreRezise || imgUrl != null) {
                if (0f != widthPercent) info.widthPercent = widthPercent;
            } else {
                if (imgContainer) {
                    info.widthPercent = 0f;
                } else {
                    info.widthPercent = 1f;
                }
            }
        } else {
            // Only logs; the layout params are left unchanged apart from any cleared dimensions.
            Timber.e("Trying to set relative layout attributes on non PercentLayout!!! dumbass");
        }

    }
}
