/*
 * Builds a NavigationMenuItem through chained setters, each returning this builder, with build()
 * handing back the item.
 */
package com.lordetia.core.model;

public class NavigationMenuItemBuilder {
    /**
     * Created once per builder, so build() returns this same instance each time and later setter
     * calls still change it.
     */
    private NavigationMenuItem mItem = new NavigationMenuItem();

    public NavigationMenuItemBuilder() {

    }

    public NavigationMenuItemBuilder type(NavigationMenuItem.Type type) {
        mItem.setType(type);
        return this;
    }

    public NavigationMenuItemBuilder label(String label) {
        mItem.setLabel(label);
        return this;
    }

    public NavigationMenuItemBuilder id(String id) {
        mItem.setId(id);
        return this;
    }

    public NavigationMenuItemBuilder url(String url) {
        mItem.setUrl(url);
        return this;
    }

    public NavigationMenuItem build() {
        return mItem;
    }
}
