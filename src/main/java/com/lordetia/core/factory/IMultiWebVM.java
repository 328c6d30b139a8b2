/*
 * Contract for the multi-web screen's view model: header values and icons, lifecycle hooks, and
 * state saving into a Bundle.
 */
package com.lordetia.core.factory;

import android.os.Bundle;

public interface IMultiWebVM {

    void setTitle(String title);

    void setNumComments(int numComments);

    void setCategory(int category);

    void setFavIcon(int icon);

    void setTextZoomIcon(int icon);

    void setCommentsIcon(int icon);

    void setShareIcon(int icon);

    void onStart();

    void onStop();

    void saveState(Bundle outState);
}
