package com.lordetia.core.model;

/**
 * A tab of the cover screen: the section it shows, its icon and whether it is the home or the
 * results tab
 */
public class GodoTab implements TabItem {

    private Section mSection;
    private int mIconResId;
    private boolean mHomeTab;
    private boolean mResultsTab;

    public GodoTab() {
    }

    public Section getSection() {
        return mSection;
    }

    public void setSection(Section section) {
        mSection = section;
    }

    @Override
    public String getLabel() {
        return mSection.getTitle();
    }

    @Override
    public int getIconResId() {
        return mIconResId;
    }

    public void setIconResId(int iconResId) {
        mIconResId = iconResId;
    }

    public boolean isHomeTab() {
        return mHomeTab;
    }

    public void setHomeTab(boolean homeTab) {
        mHomeTab = homeTab;
    }

    public boolean isResultsTab() {
        return mResultsTab;
    }

    public void setResultsTab(boolean resultsTab) {
        mResultsTab = resultsTab;
    }
}
