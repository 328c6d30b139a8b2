/*
 * Variant of LinearLayoutBehavior that only overrides isInvert to return true, passing constructor
 * arguments straight to the parent.
 */
package com.lordetia.core.utils;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutBehaviorInvert extends LinearLayoutBehavior {
    public LinearLayoutBehaviorInvert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isInvert() {
        return true;
    }
}
