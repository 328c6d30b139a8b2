/*
 * Lists error kinds to report to tracking, each with a description key and a fatal flag. Every
 * constant here passes false, so isFatal is false for all of them.
 */
package com.lordetia.core.model;

public enum TrackingError {

    LOADING_DETAIL("error_carga_detalle", false),

    LOADING_IMAGE("error_carga_imagen", false),

    LOADING_SECTION("error_carga_seccion", false),

    LOADING_SECTION_LIST("error_carga_lista_secciones", false),

    LOADING_WEBVIEW("error_loading_webview", false),

    UNKNOWN("error_no_controlados", false);

    private String mDescription;
    private boolean mFatal;

    TrackingError(String description, boolean isFatal) {
        mDescription = description;
        mFatal = isFatal;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isFatal() {
        return mFatal;
    }
}
