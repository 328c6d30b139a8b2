/*
 * Adds one tab to a TabLayout for each TabItem, in list order and after any existing tabs, each
 * with a data-bound custom view. The four-argument overload can also zero the padding of every tab
 * view in the layout.
 */
package com.lordetia.core.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.lordetia.core.databinding.TabViewBinding;
import com.lordetia.core.model.TabItem;

import java.util.List;

public class TabsHelper {
    public static void inflateTabs(LayoutInflater inflater, List<TabItem> items, TabLayout tabLayout) {
        inflateTabsInternal(inflater, items, tabLayout, false);
    }

    public static void inflateTabs(LayoutInflater inflater, List<TabItem> items, TabLayout tabLayout, boolean removeTabsPadding) {
        inflateTabsInternal(inflater, items, tabLayout, removeTabsPadding);
    }

    private static void inflateTabsInternal(LayoutInflater inflater, List<TabItem> items, TabLayout tabLayout, boolean removeTabsPadding) {
        for (TabItem item : items) {
            // Inflated without a parent; the tab takes the root view through setCustomView.
            TabViewBinding tabBinding = TabViewBinding.inflate(inflater);
            tabBinding.setModel(item);
            tabLayout.addTab(
                    tabLayout.newTab().setCustomView(tabBinding.getRoot()));
        }
        // Expects the TabLayout's first child to be the ViewGroup holding the tab views; its
        // children include tabs added before this call, so their padding is cleared too.
        if (removeTabsPadding) removeTabsPaddingHack((ViewGroup) tabLayout.getChildAt(0));
    }

    private static void removeTabsPaddingHack(ViewGroup root) {
        // Walks the children from last to first; the order makes no difference, since each child
        // gets the same zero padding.
        for (int i = root.getChildCount(); i-- > 0; ) {
            View child = root.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
        }
    }
}
