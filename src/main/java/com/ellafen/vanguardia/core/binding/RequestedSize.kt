package com.ellafen.vanguardia.core.binding

/**
 * The size, in pixels, an image is to be resized to when loaded.
 */
data class RequestedSize(val width: Int, val height: Int)
