package com.lordetia.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides a bar (a LinearLayout in a CoordinatorLayout) out of the screen while the content below
 * it is scrolled down, and back in while it is scrolled up. The bar leaves downwards, as a bottom
 * bar does; {@link #isInvert()} makes it leave upwards, as a top bar does.
 */
public class LinearLayoutBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    public LinearLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return true for a bar that leaves upwards.
     */
    protected boolean isInvert() {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        float height = child.getHeight();
        if (isInvert()) {
            child.setTranslationY(Math.max(-height, Math.min(0f, child.getTranslationY() - dy)));
        } else {
            child.setTranslationY(Math.max(0f, Math.min(height, child.getTranslationY() + dy)));
        }
    }
}
