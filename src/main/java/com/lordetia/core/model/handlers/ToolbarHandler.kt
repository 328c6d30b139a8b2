package com.lordetia.core.model.handlers

/**
 * Interface to handle actions in the toolbar
 */
interface ToolbarHandler {

    /**
     * Each callback handles one toolbar button and takes no arguments.
     */
    fun onFavPressed()

    fun onTextZoomPressed()

    fun onAlertsPressed()

    fun onReadmeLaterPressed()

    fun onHomeButtonPressed()

    fun onCommentsPressed()

    fun onSharePressed()

    fun onLogoPressed()

}
