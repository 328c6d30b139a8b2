package com.lordetia.core.model;

import com.lordetia.core.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains a navigation menu as a list of {@link NavigationMenuItem} elements.
 */
public class NavigationMenu extends BaseModel {

    private List<NavigationMenuItem> mItems = new ArrayList<>();

    /**
     * Returns the list of navigation menu items
     *
     * @return the list of navigation menu items
     */
    public List<NavigationMenuItem> getItems() {
        return mItems;
    }

    /**
     * Sets the list of navigation menu items
     *
     * @param items the list of navigation menu items
     */
    public void setItems(List<NavigationMenuItem> items) {
        // Stores the caller's list itself, not a copy. After a null list, add and size throw,
        // while getItem returns null.
        mItems = items;
    }

    /**
     * Adds a navigation menu item
     *
     * @param item the navigation menu item to append
     */
    public void add(NavigationMenuItem item) {
        mItems.add(item);
    }

    /**
     * Returns a navigation menu item
     *
     * @param position the navigation menu item position
     * @return a navigation menu item
     */
    public NavigationMenuItem getItem(int position) {
        // This only guards against a null list. A position outside 0..size()-1 still throws
        // IndexOutOfBoundsException.
        return mItems != null ? mItems.get(position) : null;
    }

    /**
     * Returns the number of navigation menu items
     *
     * @return the number of navigation menu items
     */
    public int size() {
        return mItems.size();
    }

    /**
     * Adds a list of {@link Section} to the menu
     *
     * @param sections the list of sections to add to the menu
     */
    public void add(List<Section> sections) {
        // Add sections
        for (Section section : sections) {
            // Items are appended after any existing ones, in the order the sections are given.
            add(NavigationMenuItem.from(section));
        }
    }
}
