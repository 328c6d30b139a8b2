/*
 * A Picasso Target that shows the placeholder and error drawables rounded and the loaded bitmap as
 * a circle in one ImageView. The constructor stores the target under a view tag, so the ImageView
 * keeps a reference to it. cancelLoadIfExists uses that tag to detach the view. Once the view is
 * detached, every callback finds targetImage null and does nothing.
 */
package com.ellafen.vanguardia.core.binding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.ellafen.vanguardia.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import timber.log.Timber

internal class RoundingDrawableTarget(targetImage: ImageView) : Target {

    /**
     * Nullable so cancelLoadIfExists can detach the view; each callback reads it once into a local
     * before using it.
     */
    private var targetImage: ImageView? = targetImage

    init {
        targetImage.setTag(R.id.tag_rounding_target, this)
    }

    /**
     * Runs the action only if the view is still attached and the drawable is a BitmapDrawable;
     * null and other drawable types are skipped silently.
     */
    private fun Drawable?.safeExecWithBitmapDrawable(action: (ImageView, BitmapDrawable) -> Unit) {
        val drawable = this as? BitmapDrawable
        val target = targetImage
        if (target != null && drawable != null) {
            action(target, drawable)
        }
    }

    /**
     * Placeholder and error images are wrapped in a RoundedBitmapDrawable without isCircular,
     * unlike the loaded bitmap.
     */
    private fun standardLoad(view: ImageView, drawable: BitmapDrawable) {
        view.setImageDrawable(RoundedBitmapDrawableFactory.create(view.resources, drawable.bitmap))
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        placeHolderDrawable.safeExecWithBitmapDrawable(this::standardLoad)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        Timber.e(e, "Failed to load image")
        errorDrawable.safeExecWithBitmapDrawable(this::standardLoad)
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        val imageView = targetImage
        if (imageView != null && bitmap != null) {
            val loadedDrawable = RoundedBitmapDrawableFactory.create(imageView.resources, bitmap)
            // Only the successfully loaded bitmap is clipped to a circle.
            loadedDrawable.isCircular = true
            imageView.setImageDrawable(loadedDrawable)
        }
    }

    companion object {
        /**
         * Detaches the view so a late callback from an earlier load leaves it untouched; the
         * Picasso request itself is not cancelled here.
         */
        internal fun cancelLoadIfExists(imageView: ImageView) {
            val target = imageView.getTag(R.id.tag_rounding_target) as? RoundingDrawableTarget
            target?.targetImage = null
            imageView.setTag(R.id.tag_rounding_target, null)
        }
    }
}
