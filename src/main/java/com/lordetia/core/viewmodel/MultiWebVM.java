/*
 * Toolbar view model for a multi-web screen that tracks a category and maps it to the navigation
 * icon and to logo visibility. The category is restored from the saved bundle under "category" or
 * defaults to 4, and saveState writes it back after the parent's state. Comments are hidden from
 * construction on. setCategory reacts only to a real change, which reconfigures the toolbar
 * through onCategoryChanged.
 */
package com.lordetia.core.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.ComponentProvider;
import com.lordetia.core.binding.BaseToolbarVM;
import com.lordetia.core.factory.IMultiWebVM;

public class MultiWebVM extends BaseToolbarVM implements IMultiWebVM {
    private int mCategory;

    public MultiWebVM(ComponentProvider componentProvider,
                      Bundle savedInstanceState, Context toolbarThemedContext) {
        super(savedInstanceState, componentProvider.getActivityComponent(),
                componentProvider.getBindingComponent(), toolbarThemedContext);

        if (savedInstanceState != null) {
            mCategory = savedInstanceState.getInt("category");
        } else {
            // The constructor only stores the category; icon and logo are set later, when
            // setCategory receives a different value.
            mCategory = 4;
        }

        showComments.set(false);
    }

    public int getCategory() {
        return mCategory;
    }

    public void setCategory(int category) {
        // Repeating the same value does nothing: from the default 4, setCategory(1) switches to
        // the back icon with logo, and a second setCategory(1) changes nothing. A value outside 0
        // to 3 is stored before onCategoryChanged throws.
        if ( mCategory != category ) {
            mCategory = category;
            onCategoryChanged();
        }
    }

    // Categories 0 and 2 show a close icon without logo, 1 and 3 a back icon with logo
    private void onCategoryChanged() {
        Context context = getActivityComponent().getContext();
        Drawable icon;
        boolean showLogo;
        switch (mCategory) {
            case 0:
                icon = ContextCompat.getDrawable(context, R.drawable.ic_close);
                showLogo = false;
                break;
            case 1:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_back);
                showLogo = true;
                break;
            case 2:
                icon = ContextCompat.getDrawable(context, R.drawable.ic_close);
                showLogo = false;
                break;
            case 3:
                icon = ContextCompat.getDrawable(context, R.drawable.icon_back);
                showLogo = true;
                break;
            default:
                throw new IllegalArgumentException("Unexpected category!");
        }
        // Home-as-up is enabled in every accepted category; only the logo and the icon vary.
        setDisplayLogo(showLogo);
        setShowHomeAsUp(true);
        setNavigationIcon(icon);
    }

    @Override
    public void setNumComments(int numComments) {
        super.setNumComments(numComments);
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // The key must match the one the constructor reads when restoring.
        outState.putInt("category", mCategory);
    }
}
