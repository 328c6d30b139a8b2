/*
 * Binding adapter that turns an ImageDescriptor into a Picasso request for an ImageView. Each bind
 * first cancels any pending rounding load and clears the image. It then builds a URI and applies
 * sizing and scale mode. Finally it loads straight into the view, or through
 * RoundingDrawableTarget when rounding is enabled.
 */
package com.ellafen.vanguardia.core.binding

import android.content.ContentResolver
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ImportedImageAdapters @Inject constructor(private val picasso: Picasso) {

    @BindingAdapter("image_descriptor")
    fun setImageUrl(imageView: ImageView, descriptor: ImageDescriptor?) {
        // Cancelling and clearing first keeps an earlier rounding load from finishing after this
        // bind, and leaves the view empty when the descriptor is null.
        RoundingDrawableTarget.cancelLoadIfExists(imageView)
        imageView.setImageDrawable(null)

        if (descriptor == null) return

        val imgUri = when (descriptor) {
            is ImageDescriptor.LocalResource -> {
                // A local name resolves to an android.resource URI under this app's package in the
                // drawable folder; for example, "logo" points to drawable/logo.
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(imageView.context.packageName)
                    .appendEncodedPath("drawable")
                    .appendPath(descriptor.name)
                    .build()
            }

            is ImageDescriptor.RemoteUrl ->
                Uri.parse(descriptor.uri)
        }

        picasso.load(imgUri).apply {
            // An explicit size takes precedence; otherwise any non-Natural mode uses fit(),
            // because Picasso's centerCrop and centerInside need a target size.
            descriptor.requestedSize?.let {
                this.resize(it.width, it.height)
            } ?: run {
                if (descriptor.imageMode != 0) fit()
            }

            when (descriptor.imageMode) {
                Natural -> {}
                CenterInside -> {
                    centerInside()
                }
                CenterCrop -> {
                    centerCrop()
                }
                else -> {}
            }
        }.apply {
            // Rounded images are delivered to a RoundingDrawableTarget wrapping the view;
            // otherwise Picasso sets the image on the view directly.
            if (descriptor.enabledRound) {
                into(RoundingDrawableTarget(imageView))
            } else {
                into(imageView)
            }
        }
    }


}
