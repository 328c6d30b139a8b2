/*
 * Holds whether a web modal shows its top bar; the value is the inverse of the constructor flag.
 */
package com.lordetia.core.viewmodel;

public class WebModalVM {
    public interface OnCloseListener {
        void onCloseClicked();
    }

    private boolean mShowTopBar;

    public WebModalVM(boolean hideTopBar){
        mShowTopBar = !hideTopBar;
    }

    public boolean isShowTopBar() {
        return mShowTopBar;
    }
}
