/*
 * Carries an int text size through the BaseEvent hierarchy; the value can still be changed after
 * construction through setTextSize.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.event.base.BaseEvent;

public class SetTextSizeEvent extends BaseEvent {

    private int mTextSize;

    public SetTextSizeEvent(int textSize) {
        mTextSize = textSize;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }
}
