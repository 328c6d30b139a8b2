/*
 * No-op IMultiWebVM: each lifecycle, title, icon, comment-count and category call is accepted and
 * ignored. The class keeps no state, so saveState writes nothing into the bundle and there is
 * nothing to restore.
 */
package com.lordetia.core.viewmodel;

import android.os.Bundle;

import androidx.annotation.DrawableRes;

import com.lordetia.core.factory.IMultiWebVM;

public class MultiWebClubVanVM implements IMultiWebVM {
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setTitle(String str) {

    }

    @Override
    public void setTextZoomIcon(@DrawableRes int iconRes) {

    }

    @Override
    public void setFavIcon(@DrawableRes int iconRes) {

    }

    @Override
    public void setShareIcon(@DrawableRes int iconRes) {

    }

    @Override
    public void setCommentsIcon(@DrawableRes int iconRes) {

    }

    @Override
    public void setNumComments(int count) {

    }

    @Override
    public void setCategory(int category) {

    }

    @Override
    public void saveState(Bundle outState) {

    }
}
