/*
 * Collects tabs in insertion order. getTabs returns the live list, so changes made through it show
 * up in isEmpty.
 */
package com.lordetia.core.model;

import java.util.ArrayList;
import java.util.List;

public class TabConfiguration {

    private List<TabItem> mTabs;

    public TabConfiguration() {
        mTabs = new ArrayList<TabItem>();
    }

    public List<TabItem> getTabs() {
        return mTabs;
    }

    public void add(GodoTab gt) {
        mTabs.add(gt);
    }

    public boolean isEmpty() {
        return mTabs.isEmpty();
    }

}
