/*
 * Observable row model for a navigation list entry built from a NavItem. The constructor fixes the
 * display once: background color by whether the item has children, left indent by whether padding
 * was requested, and font paths for selected and normal text. Selected and expanded are bindable
 * and notify only on a real change, while text and parent text are plain fields that callers set.
 * One from factory builds child rows with a parent item and a padding choice; the other builds
 * top-level rows with an isLast flag.
 */
package com.lordetia.core.viewmodel;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lordetia.core.R;
import com.lordetia.core.data.NavItem;
import com.inqbarna.adapters.TypeMarker;

import java.util.List;

public class NavItemVM extends BaseObservable implements TypeMarker  {
    private String mText;
    private boolean mSelected;
    private NavItem mNavItem;
    /**
     * Null for rows built by the three-argument from.
     */
    private final NavItem mParentNavItem;
    private String mParentText;
    private boolean mExpanded;
    private boolean mHasChildren;
    private String mSelectedFont;
    private String mNormalFont;
    private boolean mIsLast;
    private int mPaddingLeft;
    private int mBgColor;

    public NavItemVM(NavItem navItem, Context context, boolean addPadding, boolean isLast, NavItem parentNavItem) {
        mParentNavItem = parentNavItem;
        mSelectedFont = "fonts/TiemposHeadlineApp-Bold.ttf";
        mNormalFont = "fonts/TiemposTextApp-Regular.ttf";
        mNavItem = navItem;
        mIsLast = isLast;
        List<NavItem> children = navItem.getChildren();
        // A null child list and an empty one both count as no children, which picks blue_lv
        // instead of soft_blue.
        mHasChildren = children != null && children.size() > 0;
        mBgColor = ContextCompat.getColor(context, mHasChildren ? R.color.soft_blue : R.color.blue_lv);
        Resources resources = context.getResources();
        // Child rows take the subsection indent and others the section indent; the pixel dimension
        // is rounded, so 15.6 becomes 16.
        if (addPadding) {
            mPaddingLeft = Math.round(resources.getDimension(R.dimen.subsection_indent));
        } else {
            mPaddingLeft = Math.round(resources.getDimension(R.dimen.section_indent));
        }
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    @Bindable
    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        if (selected != mSelected) {
            mSelected = selected;
            // data binding id of the "selected" property
            notifyPropertyChanged(42);
        }
    }

    public static NavItemVM from(NavItem navItem, Context context, boolean shouldAddPadding,
                                 NavItem parentNavItem) {
        // Rows built here are never marked as last.
        return new NavItemVM(navItem, context, shouldAddPadding, false, parentNavItem);
    }

    public static NavItemVM from(NavItem navItem, Context context, boolean isLast) {
        // No padding and no parent, as for a top-level row.
        return new NavItemVM(navItem, context, false, isLast, null);
    }

    public NavItem getNavItem() {
        return mNavItem;
    }

    public boolean hasChildren() {
        return mHasChildren;
    }

    @Bindable
    public boolean isExpanded() {
        return mExpanded;
    }

    public boolean isLast() {
        return mIsLast;
    }

    public void setExpanded(boolean expanded) {
        if (mExpanded != expanded) {
            mExpanded = expanded;
            // data binding id of the "expanded" property
            notifyPropertyChanged(14);
        }
    }

    @Override
    public int getItemType() {
        // The item type is the row's layout resource id.
        return R.layout.section_line;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public int getBgColor() {
        return mBgColor;
    }

    public String getNormalFont() {
        return mNormalFont;
    }

    public String getSelectedFont() {
        return mSelectedFont;
    }

    public NavItem getParentNavItem() {
        return mParentNavItem;
    }

    public void setParentText(String parentText) {
        mParentText = parentText;
    }

    public String getParentText() {
        return mParentText;
    }
}
