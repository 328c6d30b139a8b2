/*
 * Describes an image source for the image_descriptor adapter: a remote URI or a named drawable,
 * plus scale mode, rounding and an optional size.
 */
package com.ellafen.vanguardia.core.binding

sealed class ImageDescriptor (
    @ImageMode val imageMode: Int = Natural,
    val enabledRound: Boolean = false,
    val requestedSize: RequestedSize? = null
) {
    class RemoteUrl @JvmOverloads constructor(
        val uri: String,
        @ImageMode imageMode: Int = Natural,
        enabledRound: Boolean = false
    ):
        ImageDescriptor(
            imageMode = imageMode,
            enabledRound = enabledRound
        )

    /**
     * Neither subclass sets requestedSize, and LocalResource always keeps Natural with no
     * rounding.
     */
    class LocalResource( val name: String ):
        ImageDescriptor()
}
