package com.lordetia.core.model;

/**
 * Enum containing the tracking events related to the use of the app.
 * Note that it could be possible to have a single enum for all the tracking events
 * but for simplicity those have been split into different classes.
 */
public enum TrackingEvent {

    // Refresh
    DETAIL_REFRESH("Accion", "Refresh", "Noticia"),

    // Swipe
    DETAIL_SWIPE("Accion", "Swipe", "Noticia"),

    GALLERY_SWIPE("Accion", "Swipe", "Galeria"),

    // Menu
    MENU_EDIT("Menu", "Editar", "Menu principal"),

    /**
     * The %1$s placeholder is filled with the first argument of getFormattedScreenName.
     */
    MENU_SECTION_SELECT("Menu", "Check OK", "%1$s"),

    MENU_SECTION_UNSELECT("Menu", "Check KO", "%1$s"),

    SECTION_REFRESH("Accion", "Refresh", "Seccion"),

    // Settings
    SETTINGS_CHANGE_THEME("Configuracion", "Apariencia", "%1$s"),

    SETTINGS_CHANGE_FONT_SIZE("Configuracion", "Tipografia", "%1$s");

    private String mCategory;
    private String mAction;
    private String mLabelPattern;

    TrackingEvent(String category, String action, String labelPattern) {
        mCategory = category;
        mAction = action;
        mLabelPattern = labelPattern;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getAction() {
        return mAction;
    }

    /**
     * Fills the label pattern using the Spanish locale and trims the result. For
     * MENU_SECTION_SELECT with "Deportes " this gives "Deportes". Patterns without %1$s ignore
     * args. A pattern with %1$s and no args throws MissingFormatArgumentException.
     */
    public String getFormattedScreenName(String... args) {
        if (mLabelPattern != null) {
            return String.format(Settings.DEFAULT_LOCALE, mLabelPattern, (Object[]) args).trim();
        }
        return "";
    }
}
