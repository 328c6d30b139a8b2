package com.lordetia.core.model;

import android.content.Context;

import com.lordetia.core.R;
import com.lordetia.core.model.base.BaseModel;

/**
 * This class contains the information for each navigation menu item.
 */
public class NavigationMenuItem extends BaseModel {

    /**
     * Each type pairs a text appearance style with a background colour resource. SETTINGS and
     * HARDCODED are never produced by from(Section).
     */
    public enum Type {

        SETTINGS(R.style.NavigationMenuItemService, R.color.navigation_menu_item_section_bg),
        SERVICE(R.style.NavigationMenuItemService, R.color.navigation_menu_item_service_bg),
        VARIABLE(R.style.NavigationMenuItemSection, R.color.navigation_menu_item_section_bg),
        FIXED(R.style.NavigationMenuItemSection, R.color.navigation_menu_item_fixed_bg),
        HARDCODED(R.style.NavigationMenuItemBlock, R.color.navigation_menu_item_section_bg);

        private int mTextAppearanceResId;
        private int mBackgroundResId;

        Type(int textAppearanceResId, int backgroundResId) {
            mTextAppearanceResId = textAppearanceResId;
            mBackgroundResId = backgroundResId;
        }

        public int getTextAppearanceResourceId() {
            return mTextAppearanceResId;
        }

        public int getBackgroundResourceId() {
            return mBackgroundResId;
        }
    }

    /**
     * Copies id, url and title from the section. The external-browser flag stays false.
     */
    public static NavigationMenuItem from(Section section) {
        // Set navigation menu item type
        Type type;
        // Only SERVICE and FIXED get their own type, and any other section type becomes VARIABLE.
        // A null section type throws NullPointerException in the switch.
        switch (section.getType()) {
            case SERVICE:
                type = Type.SERVICE;
                break;
            case FIXED:
                type = Type.FIXED;
                break;
            default:
                type = Type.VARIABLE;
                break;
        }

        // Create navigation menu item
        NavigationMenuItem item = new NavigationMenuItemBuilder()
                .id(section.getId())
                .url(section.getUrl())
                .label(section.getTitle())
                .type(type).build();

        return item;
    }

    private NavigationMenuItem.Type mType;
    private String mLabel;
    private String mUrl;

    /**
     * Defaults to false until setOpenInExternalBrowser is called.
     */
    private boolean mOpenInExternalBrowser;

    public NavigationMenuItem.Type getType() {
        return mType;
    }

    public void setType(NavigationMenuItem.Type type) {
        mType = type;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Set to open in external browser this navigation menu item
     *
     * @param value true to open this menu item in an external browser, false otherwise
     */
    public void setOpenInExternalBrowser(boolean value) {
        mOpenInExternalBrowser = value;
    }

    /**
     * Returns if this navigation menu item is open in an external browser
     *
     * @return true if this navigation menu item is open in an external browser, otherwise false
     */
    public boolean isOpenInExternalBrowser() {
        return mOpenInExternalBrowser;
    }

    /**
     * Returns true if this navigation menu item references the Cover, or false otherwise
     *
     * @param ctx the current application context
     * @return true if this navigation menu item references the Cover, or false otherwise
     */
    public boolean isCover(Context ctx) {
        // This is an exact, case-sensitive match against the string resource. A null url throws
        // NullPointerException.
        return getUrl().equals(ctx.getString(R.string.ws_cover_suffix));
    }
}
