/*
 * Names the screens reported to tracking, where some patterns take one argument and the rest take
 * none.
 */
package com.lordetia.core.model;

/**
 * Enum containing details of all visualization screens
 */
public enum TrackingVisualization {

    CALENDAR("Evento %1$s"),

    COMMENTS("Comentarios %1$s"),

    DETAIL("%1$s"),

    MENU_SECTION_ORDER("Ordenacion de secciones"),

    MENU_SECTION_SELECT("Seleccion de secciones"),

    RADIO("Radio"),

    RESULTS("Resultados"),

    SECTION("Home %1$s"),

    SERVICE("Servicio %1$s"),

    USER_PROFILE("Cuenta de usuario");

    private String mScreenPattern;

    TrackingVisualization(String screenPattern) {
        mScreenPattern = screenPattern;
    }

    /**
     * Patterns without a placeholder ignore any arguments. CALENDAR with "X" gives "Evento X", and
     * CALENDAR with "" gives "Evento" once the trailing space is trimmed.
     */
    public String getFormattedScreenName(String... args) {
        if (mScreenPattern != null) {
            return String.format(Settings.DEFAULT_LOCALE, mScreenPattern, (Object[]) args).trim();
        }
        return "";
    }
}
