package com.lordetia.core.model;

/**
 * Information related to a single tab
 */
public interface TabItem {
    /**
     * Implementations supply the label and icon resource shown for a single tab.
     */
    String getLabel();
    int getIconResId();
}
