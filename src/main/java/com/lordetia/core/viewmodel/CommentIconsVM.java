package com.lordetia.core.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The count starts at zero. Both setters notify observers even when the value is unchanged.
 */
public class CommentIconsVM extends BaseObservable {
    private int mCount = 0;
    private boolean mShowCounter;

    @Bindable
    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
        // data binding id of the "count" property
        notifyPropertyChanged(9);
    }

    @Bindable
    public boolean isShowCounter() {
        return mShowCounter;
    }

    public void setShowCounter(boolean showCounter) {
        mShowCounter = showCounter;
        // data binding id of the "showCounter" property
        notifyPropertyChanged(47);
    }
}
