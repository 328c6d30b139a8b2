/*
 * Radio button that tints its left compound drawable white when checked and gray when unchecked,
 * reapplying the tint on every setChecked call.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.lordetia.core.R;

/**
 * A RadioButton - Tiñe su drawable izquierdo segun este marcado o no.
 */
public class GGTintableRadioButton extends RadioButton {

    public GGTintableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean chk) {
        super.setChecked(chk);

        Drawable leftDrawable = getCompoundDrawables()[0];
        if (leftDrawable == null) {
            return;
        }
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // users of the same drawable resource.
        leftDrawable = leftDrawable.mutate();

        leftDrawable.setColorFilter(getResources().getColor(chk ?
                        R.color.tab_white : R.color.tab_gray),
                PorterDuff.Mode.SRC_ATOP);

        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }

}
