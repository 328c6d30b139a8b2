/*
 * Supplies the mode-specific look for a story slider on top of SliderContainerViewBase: its
 * padding and its left and right arrow drawables. Mode 1 gets larger insets and the small arrows,
 * and every other mode gets tighter insets and the big arrows.
 */
package com.lordetia.core.viewmodel;

import com.lordetia.core.R;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.List;

public
class SliderContainerView extends SliderContainerViewBase {

    public
    SliderContainerView( List<StoryView> stories, int numItems, int mode )
    {
        super( stories, numItems, mode );
    }

    @Override
    public
    void configurePadding( ViewMarginsHelper padding, int mode ) {

        // Mode 1 sets all four sides; other modes set only top and bottom, leaving left and right
        // as the helper already had them.
        if ( mode == 1 )
        {
            padding.setTop(30);
            padding.setBottom(60);
            padding.setRight(125);
            padding.setLeft(125);
        } else {
            padding.setTop(10);
            padding.setBottom(10);
        }
    }

    @Override
    public
    int getLeftArrow( int mode )
    {
        return mode == 1 ? R.drawable.ic_left : R.drawable.ic_left_big;
    }

    @Override
    public
    int getRightArrow( int mode )
    {
        return mode == 1 ? R.drawable.ic_right : R.drawable.ic_right_big;
    }

}
